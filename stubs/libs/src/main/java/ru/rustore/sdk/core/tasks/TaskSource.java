/* Stand-in for the RuStore SDK (not served by the registry): the side of a Task that completes it. */
package ru.rustore.sdk.core.tasks;

public final class TaskSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.setResult(result);
    }
}
