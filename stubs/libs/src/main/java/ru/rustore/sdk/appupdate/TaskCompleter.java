/* Stand-in for the RuStore SDK (not served by the registry): completes a pending result with a value or an error; an action runs when it is disposed. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.rustore.sdk.core.tasks.Task;

public final class TaskCompleter<T> implements Completer<T> {
    public final AtomicBoolean isDisposed = new AtomicBoolean(false);
    public final AtomicReference<Function0<Unit>> disposeAction = new AtomicReference<>();
    private final Task<T> task;

    public TaskCompleter(Task<T> task) {
        this.task = task;
    }

    public void complete(T value) {
        task.setResult(value);
        dispose();
    }

    public void fail(Throwable error) {
        task.setError(error);
        dispose();
    }

    private void dispose() {
        if (!isDisposed.getAndSet(true)) {
            Function0<Unit> action = disposeAction.getAndSet(null);
            if (action != null) {
                action.invoke();
            }
        }
    }
}
