package ru.rustore.sdk.appupdate

import unnamed.DefaultTaskEmitter
import unnamed.NoArgFunction
import unnamed.TaskEmitter
import unnamed.UnitValue

/**
 * Completes the task with the unit value as its result.
 */
class SuccessNotifier(
    val callback: TaskEmitter
) : NoArgFunction<UnitValue> {
    override fun invoke(): UnitValue {
        (callback as DefaultTaskEmitter).onSuccess(UnitValue)
        return UnitValue
    }
}
