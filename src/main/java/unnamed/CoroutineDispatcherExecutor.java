/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor, handing each task to the
 * dispatcher or running it at once on the calling thread, as the dispatcher decides per call.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineDispatcherExecutor implements Executor {
    public final wp0 dispatcher;

    public CoroutineDispatcherExecutor(wp0 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable runnable) {
        wp0 dispatcher = this.dispatcher;
        // No coroutine context exists here, so the empty one is used for both the check and the
        // dispatch.
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Dispatch only when the dispatcher asks for it, otherwise run in place.
        if (d51.safeIsDispatchNeeded(dispatcher, emptyCoroutineContext)) {
            d51.safeDispatch(this.dispatcher, emptyCoroutineContext, runnable);
            return;
        }
        runnable.run();
    }

    @Override
    public String toString() {
        return this.dispatcher.toString();
    }
}
