/*
 * Maps each NullabilityQualifier ordinal to a small case number, NULLABLE to 1 and NOT_NULL to 2,
 * with every other constant left at 0, so code can branch on that number.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

    static {
        int[] map = new int[NullabilityQualifier.values().length];
        // Enum constants missing at runtime are skipped
        try {
            map[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = map;
    }
}
