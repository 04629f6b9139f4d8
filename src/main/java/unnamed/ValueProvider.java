/*
 * Single-method interface that supplies an Object on each no-argument apply call.
 */
package unnamed;

public interface ValueProvider {
    Object apply();
}
