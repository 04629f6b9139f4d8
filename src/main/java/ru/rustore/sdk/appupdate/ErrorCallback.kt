package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.DefaultTaskEmitter
import unnamed.OneArgFunction
import unnamed.TaskEmitter
import unnamed.UnitValue

/**
 * Fails the task with the given error; the cast throws for any emitter other than
 * DefaultTaskEmitter.
 */
class ErrorCallback(
    val callback: TaskEmitter,
) : OneArgFunction<RuStoreException, UnitValue> {
    override fun invoke(error: RuStoreException): UnitValue {
        (callback as DefaultTaskEmitter).onFailure(error)
        return UnitValue
    }
}
