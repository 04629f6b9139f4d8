/*
 * Abstract subclass of AbstractBase whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public abstract class BaseWrapper extends AbstractBase {
   public BaseWrapper() {
      super(0);
   }

   public BaseWrapper(int i) {
      super(0);
   }
}
