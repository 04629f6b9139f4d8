/*
 * Holds one WrappedValue, rejecting null with NullPointerException at construction.
 */
package unnamed;

public final class ValueHolder {
   public final WrappedValue value;

   public ValueHolder(WrappedValue value) {
      super();
      value.getClass();
      this.value = value;
   }
}
