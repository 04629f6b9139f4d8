/*
 * Holds the shared int DEFAULT_VALUE, which the static initializer fixes to 0.
 */
package unnamed;

/**
 * Holder for shared constants
 */
public abstract class ConstantsHolder {

    static {
        DEFAULT_VALUE = 0;
        ConstantsHolder.class.getClassLoader();
    }

    public static final int DEFAULT_VALUE;
}
