/*
 * Cancellation handler that cancels the wrapped Future whenever it is invoked; the cause is
 * ignored.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel implements CancellationHandler {
    private final Future<?> future;

    public CancelFutureOnCancel(final Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(final Throwable cause) {
        // Passing false means a task that is already running is not interrupted.
        future.cancel(false);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
