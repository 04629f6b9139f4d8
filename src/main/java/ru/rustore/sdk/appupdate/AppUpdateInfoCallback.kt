package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import unnamed.DefaultTaskEmitter
import unnamed.OneArgFunction
import unnamed.TaskEmitter
import unnamed.UnitValue

/**
 * Passes the fetched info to the task as its result; any other emitter type makes the cast throw.
 */
class AppUpdateInfoCallback(
    val callback: TaskEmitter,
) : OneArgFunction<AppUpdateInfo, UnitValue> {
    override fun invoke(info: AppUpdateInfo): UnitValue {
        (callback as DefaultTaskEmitter).onSuccess(info)
        return UnitValue
    }
}
