/*
 * Turns a task emitter into an update-info listener: each AppUpdateInfo it receives completes the
 * emitter successfully with that value.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class AppUpdateInfoCallback(
    val callback: TaskEmitter,
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo): Unit {
        (callback as DefaultTaskEmitter).onSuccess(info)
        return Unit
    }
}
