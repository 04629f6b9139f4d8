/*
 * Abstract base that implements WritableDatabase and adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseDelegate implements WritableDatabase {
}
