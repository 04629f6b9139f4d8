/*
 * Represents anything that can report a KotlinType through getType.
 */
package unnamed;

public interface ModifierNodeSource {
    KotlinType getType();
}
