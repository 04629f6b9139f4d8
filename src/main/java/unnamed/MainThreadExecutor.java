/*
 * Executor that runs tasks by posting them to an Android Handler, either one on the main looper or
 * one supplied by the caller; mode records which constructor was used and selects the posting
 * rule.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        this.mode = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        int i = this.mode;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                handler.post(command);
                return;
            default:
                command.getClass();
                // Handler.post returns false when its looper is quitting, so in this mode the task
                // is rejected with an exception; mode 0 ignores that result.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
        }
    }

    public MainThreadExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }
}
