/*
 * Shared Policy constants: one with StandardPolicyTimer(15), one with PolicyHandler.INSTANCE.
 */
package unnamed;

public abstract class SpecDefaults {
   public static final Policy emptyPolicy = new Policy(0, new StandardPolicyTimer(15));
   public static final Policy defaultPolicy = new Policy(0, PolicyHandler.INSTANCE);
}
