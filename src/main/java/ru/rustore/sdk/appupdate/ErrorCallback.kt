/*
 * Turns a task emitter into an error listener: each RuStoreException it receives fails the emitter
 * with that exception.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException

class ErrorCallback(
    val callback: TaskEmitter,
) : (RuStoreException) -> Unit {
    override fun invoke(error: RuStoreException): Unit {
        (callback as DefaultTaskEmitter).onFailure(error)
        return Unit
    }
}
