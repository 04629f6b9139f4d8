package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default factory for the later version's composition locals; kind 25 builds the theme holder
 * that DefaultConfig.defaultValue hands to the Compose screens.
 */
public final class SwitchingProvider implements Function0<ThemeHolder> {
    public final int kind;

    public SwitchingProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final ThemeHolder invoke() {
        return new ThemeHolder(new PaddingDimensions());
    }
}
