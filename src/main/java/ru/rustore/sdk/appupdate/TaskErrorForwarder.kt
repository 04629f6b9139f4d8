/*
 * Error callback that sets the given throwable as the error of the held TaskSource's task.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.tasks.TaskSource

internal class TaskErrorForwarder(private val taskSource: TaskSource<*>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        taskSource.task.setError(throwable)
    }

}
