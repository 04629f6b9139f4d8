/*
 * Passes each RuStoreException it receives to the task emitter as a failure, the same way
 * ErrorCallback does.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException

class ExceptionNotifier(
    val callback: TaskEmitter
) : (RuStoreException) -> Unit {
    override fun invoke(error: RuStoreException): Unit {
        (callback as DefaultTaskEmitter).onFailure(error)
        return Unit
    }
}
