/*
 * Counts outstanding work and hands a prebuilt runnable to the executor when the count reaches
 * zero. On cancellation it runs and discards the registered listeners. Both methods change state
 * only under one lock object, so they never interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskBatcher {
    public final CompletionCallback callback;
    public final Executor executor;

    public final Object lock;

    public final ArrayList listeners;
    public int pendingCount;
    public boolean scheduled;
    public boolean cancelled;

    public final DispatchRunnable drainRunnable;

    public TaskBatcher(Executor executor, CompletionCallback callback) {

        executor.getClass();
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
        this.listeners = new ArrayList();

        this.drainRunnable = new DispatchRunnable(this, 17);
    }

    public final void drainListeners() {
        Object list = this.lock;
        synchronized (list) {
            // Marking cancelled first makes any later release a no-op; the listeners run in list
            // order while the lock is held.
            this.cancelled = true;
            for (Function0 listener : (ArrayList<Function0>) this.listeners) {
                listener.invoke();
            }
            this.listeners.clear();
        }
    }

    public final void release() {
        synchronized (this.lock) {
            if (!this.cancelled) {
                int pending = this.pendingCount;
                if (pending > 0) {
                    this.pendingCount = pending - 1;
                    boolean alreadyScheduled = this.scheduled;
                    int remaining = this.pendingCount;

                    // Example: pendingCount 2 becomes 1 with no dispatch, then becomes 0 and the
                    // runnable is queued. Setting scheduled first stops a later release that
                    // reaches zero from queuing it again.
                    if (!alreadyScheduled && remaining == 0) {
                        this.scheduled = true;
                        this.executor.execute(this.drainRunnable);
                    }
                }
            }
        }
    }
}
