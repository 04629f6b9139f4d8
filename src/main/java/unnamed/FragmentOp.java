/*
 * Mutable record pairing an integer command with a fragment, four animation values and two
 * lifecycle caps. Both constructors that take arguments start both caps at RESUMED and differ only
 * in the addToBackStack value they set.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FragmentOp {
   public int cmd;
   public androidx.fragment.app.o fragment;
   public boolean addToBackStack;
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public Lifecycle.State oldMaxState;
   public Lifecycle.State maxState;

   /**
    * Leaves every field at its Java default, so both lifecycle caps stay null.
    */
   public FragmentOp() {
   }

   public FragmentOp(androidx.fragment.app.o fragment, int cmd) {
      this.cmd = cmd;
      this.fragment = fragment;
      this.addToBackStack = false;
      Lifecycle.State resumed = Lifecycle.State.RESUMED;
      this.oldMaxState = resumed;
      this.maxState = resumed;
   }

   // The extra argument only selects this overload; its value is not used.
   public FragmentOp(androidx.fragment.app.o fragment, int cmd, int flag) {
      this.cmd = cmd;
      this.fragment = fragment;
      this.addToBackStack = true;
      Lifecycle.State resumed = Lifecycle.State.RESUMED;
      this.oldMaxState = resumed;
      this.maxState = resumed;
   }
}
