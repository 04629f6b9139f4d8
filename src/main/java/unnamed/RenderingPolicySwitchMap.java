/*
 * Holds a lookup table from PropertyAccessorRenderingPolicy ordinals to case numbers: PRETTY 1,
 * DEBUG 2, NONE 3, and 0 for any other constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public abstract class RenderingPolicySwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy;

    static {
        // Filled in a local array and assigned to the field only at the end, with each entry
        // guarded so a constant missing at run time is skipped.
        int[] map = new int[PropertyAccessorRenderingPolicy.values().length];
        try {
            map[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = map;
    }
}
