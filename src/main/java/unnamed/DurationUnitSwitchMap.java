/*
 * Lookup table from a DurationUnit ordinal to a case number from 1 to 7 for switching on units.
 * Each entry is filled inside its own try, so a constant missing at run time leaves its slot at 0
 * and class setup still succeeds.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
    public static final int[] $SwitchMap$kotlin$time$DurationUnit;

    static {
        // Sized from the enum, so every ordinal has a slot; any unit not listed below stays 0.
        int[] mapping = new int[DurationUnit.values().length];
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$kotlin$time$DurationUnit = mapping;
    }
}
