/*
 * Creates a static composition local of ThemeHolder once, during class initialization, with its
 * default supplied by a SwitchingProvider built with argument 25.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultConfig {
   public static final ProvidableCompositionLocal<ThemeHolder> defaultValue;

   static {
      SwitchingProvider provider = new SwitchingProvider(25);
      ProvidableCompositionLocal<ThemeHolder> value = CompositionLocalKt.staticCompositionLocalOf(provider);
      defaultValue = value;
   }
}
