/*
 * Builds a table indexed by BufferOverflow ordinal that gives SUSPEND branch 1, DROP_LATEST branch
 * 2 and DROP_OLDEST branch 3; any ordinal without an entry stays 0.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Maps {@link BufferOverflow} ordinals to the branch numbers used when switching over them.
 */
public abstract class BufferOverflowSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BufferOverflow.values().length];
        // Each lookup has its own try, so a constant that is missing at run time leaves only its
        // own slot at 0 instead of failing class initialization.
        try {
            mapping[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
