/*
 * Pairs an int slot and a dirty flag with a weakly held SlotObserver owner.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakSlot {
    public boolean dirty;
    public final WeakReference ref;
    public int slot;

    public WeakSlot(int i, SlotObserver owner) {
        this.ref = new WeakReference<>(owner);
        this.slot = i;
    }
}
