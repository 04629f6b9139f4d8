/*
 * Check that passes when the collection returned by descriptor.F() holds at least minCount
 * entries.
 */
package unnamed;

public final class MinParameterCountCheck extends ValueParameterCheck {
   public final int minCount;

   public MinParameterCountCheck(int minCount) {
      // The plural s is appended only when minCount exceeds 1, so a count of 1 gets the singular
      // wording.
      super(HashHelper.buildMessage(minCount, "must have at least ", " value parameter").append(minCount > 1 ? "s" : "").toString(), 1);
      this.minCount = minCount;
   }

   @Override
   public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
      boolean result;
      if (descriptor.F().size() >= this.minCount) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
