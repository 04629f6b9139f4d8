/*
 * Success callback that passes each result straight to the held TaskSource.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.tasks.TaskSource

internal class TaskResultForwarder<T>(private val taskSource: TaskSource<T>) : (T) -> Unit {

    override fun invoke(result: T) {
        taskSource.setResult(result)
    }

}
