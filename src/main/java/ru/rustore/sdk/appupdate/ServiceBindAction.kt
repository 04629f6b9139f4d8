/*
 * Builds a service connection for a task completer, binds it, and ties unbinding to the
 * completer's disposal. Any exception thrown along the way fails the task.
 */
package ru.rustore.sdk.appupdate

import android.content.ServiceConnection

internal class ServiceBindAction(
    private val manager: UpdateManager,
    private val block: (Completer<Unit>) -> ServiceConnection
) : (Completer<Unit>) -> Unit {

    override fun invoke(completer: Completer<Unit>) {
        runCatching {
            val connection = block(completer)
            val unbind = ServiceUnbindAction(
                manager,
                connection
            )

            // unbind right away if the completer is already disposed, otherwise on dispose
            val taskCompleter = completer as TaskCompleter<*>
            // If the completer is already disposed, no dispose action would run later, so the
            // connection is unbound immediately instead.
            if (!taskCompleter.isDisposed.get()) {
                taskCompleter.disposeAction.set(unbind)
            } else {
                unbind()
            }

            // Bind failures reported through the callback go to BindFailureHandler. Exceptions
            // thrown synchronously are caught by runCatching and fail the completer.
            UpdateManager.bind(
                manager.context,
                BindFailureHandler(completer),
                connection
            )
        }.exceptionOrNull()?.let { (completer as TaskCompleter<*>).fail(it) }
    }

}
