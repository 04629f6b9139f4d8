/*
 * Defers a call on a Worker: kind 0 runs doWork and any other kind asks for foreground info, with
 * each invoke calling the worker again.
 */
package unnamed;

import androidx.work.Worker;

public final class WorkerAction implements NoArgFunction {
    public final int kind;
    public final Worker worker;

    public WorkerAction(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Worker worker = this.worker;
        switch (kind) {
            case 0: {
                return worker.doWork();
            }
            default: {
                return worker.getForegroundInfo();
            }
        }
    }
}
