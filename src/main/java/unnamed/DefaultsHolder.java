/*
 * Shared constants: an ObjectPool built with 13, and a ColorFactory color.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ObjectPool POOL = new ObjectPool(13);
    public static final long TRANSPARENT = ColorFactory.create(0, 0, 0, 0, 15);
}
