/*
 * Performs atomic updates on FutureBase and WaiterNode fields through five injected
 * AtomicReferenceFieldUpdater instances, one per field. The three cas methods change a future's
 * waiter head, listener state and value, and return true only when the swap took effect. The two
 * lazySet methods write a waiter node's link and thread with ordered but delayed visibility. The
 * caller picks which fields the updaters target when it builds the helper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterHelper extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;

    /**
     * Stores each updater unchanged, but the argument order differs from the field order: waiter
     * comes first and value comes last.
     */
    public AtomicFieldUpdaterHelper(AtomicReferenceFieldUpdater waiterUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.waiterUpdater = waiterUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    // Each compare-and-set retries until it succeeds or the field no longer holds the expected value.
    @Override
    public boolean casHead(FutureBase instance, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (updater.get(instance) == expect);
        // Reached only when a read after a failed swap shows a different value, so another thread
        // changed the field and the caller must recheck.
        return false;
    }

    @Override
    public boolean casState(FutureBase instance, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (updater.get(instance) == expect);
        return false;
    }

    @Override
    public boolean casValue(FutureBase instance, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (updater.get(instance) == expect);
        return false;
    }

    @Override
    public void lazySetNext(WaiterNode instance, WaiterNode next) {
        // lazySet keeps this write ordered after earlier writes but may delay when other threads
        // see it, unlike compareAndSet.
        nextUpdater.lazySet(instance, next);
    }

    @Override
    public void lazySetWaiter(WaiterNode instance, Thread update) {
        waiterUpdater.lazySet(instance, update);
    }
}
