/*
 * Lookup table from a StatusType ordinal to a case number: DELIVERED maps to 1, CLICKED to 2, and
 * every other status stays 0.
 */
package unnamed;

public abstract class StatusTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$StatusType;

    static {
        int[] mapping = new int[StatusType.values().length];
        try {
            mapping[StatusType.DELIVERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StatusType.CLICKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$unnamed$StatusType = mapping;
    }
}
