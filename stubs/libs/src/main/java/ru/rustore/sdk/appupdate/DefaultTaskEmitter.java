/* Stand-in for the RuStore SDK (not served by the registry): hands a result or an error on to a task. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import ru.rustore.sdk.core.tasks.Task;

public final class DefaultTaskEmitter implements TaskEmitter {
    private final Task<Object> task;

    public DefaultTaskEmitter(Task<Object> task) {
        this.task = task;
    }

    public void onSuccess(Object value) {
        task.setResult(value);
    }

    public void onFailure(Throwable error) {
        task.setError(error);
    }
}
