package unnamed;

/**
 * The shared default is built once, when this class is initialized.
 */
public abstract class DefaultConfig {
   public static final LazyDefault defaultValue;

   static {
      SwitchingProvider provider = new SwitchingProvider(25);
      LazyDefault value = new LazyDefault(0, provider);
      defaultValue = value;
   }
}
