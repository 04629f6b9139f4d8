/*
 * Builds lookup tables that turn RenderingFormat and ParameterNameRenderingPolicy constants into
 * small case numbers for switch statements, indexed by each constant's ordinal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingSwitchMaps {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

    static {
        // Sized by the enum's runtime length, and slots left at 0 fall to the default case. Each
        // store sits in its own try, so a constant missing at run time raises NoSuchFieldError
        // that skips only that entry. For example, if HTML is absent, PLAIN still maps to 1.
        int[] formatMap = new int[RenderingFormat.values().length];
        try {
            formatMap[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            formatMap[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formatMap;
        int[] policyMap = new int[ParameterNameRenderingPolicy.values().length];
        try {
            policyMap[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            policyMap[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            policyMap[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policyMap;
    }
}
