package ru.rustore.sdk.appupdate

import ru.rustore.sdk.core.exception.RuStoreException
import unnamed.DefaultTaskEmitter
import unnamed.OneArgFunction
import unnamed.TaskEmitter
import unnamed.UnitValue

/**
 * Fails the task with the given error; the callback must be a DefaultTaskEmitter.
 */
class ExceptionNotifier(
    val callback: TaskEmitter
) : OneArgFunction<RuStoreException, UnitValue> {
    override fun invoke(error: RuStoreException): UnitValue {
        (callback as DefaultTaskEmitter).onFailure(error)
        return UnitValue
    }
}
