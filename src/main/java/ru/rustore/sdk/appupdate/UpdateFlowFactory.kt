/*
 * Builds an InstallRequest for the host package from a task emitter. Success and failure notifiers
 * are wired back to that same emitter.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class UpdateFlowFactory(
    val component: ServiceContext,
    val info: AppUpdateInfo,
) : (TaskEmitter) -> InstallRequest {

    override fun invoke(callback: TaskEmitter): InstallRequest {
        // The update info is marked used as soon as the request is built, before the request runs.
        info.markIsUsed()
        return InstallRequest(
            component.context,
            component.context.packageName,
            SuccessNotifier(callback),
            ExceptionNotifier(callback)
        )
    }
}
