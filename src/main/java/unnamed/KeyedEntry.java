/*
 * Immutable pair of a Function1 key and an EntryValue; getKey returns the stored key unchanged.
 */
package unnamed;

public final class KeyedEntry implements Keyed {

   public final Function1 key;
   public final EntryValue value;

   public KeyedEntry(Function1 key, EntryValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public Function1 getKey() {
      return key;
   }

}
