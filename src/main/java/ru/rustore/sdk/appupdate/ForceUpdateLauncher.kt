/*
 * Opens the force-update screen for one update and sends its outcome to a task emitter. invoke
 * calls launchForceUpdate, which resolves an intent for a fixed action string, launches it and
 * marks the update info as used. Any exception from resolving or launching fails the emitter. The
 * launch result arrives later in handleInstallResult, which completes or fails the same emitter.
 */
package ru.rustore.sdk.appupdate

import android.os.Bundle
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

class ForceUpdateLauncher(
    val component: ServiceContext,
    val info: AppUpdateInfo,
) : (TaskEmitter) -> Unit {

    override fun invoke(callback: TaskEmitter): Unit {
        launchForceUpdate(callback)
        return Unit
    }

    fun launchForceUpdate(callback: TaskEmitter) {
        val forceUpdateAction = "ru.vk.store.AnyAppForceUpdateActivity"
        runCatching {
            // A null intent means nothing was resolved for the action, so the emitter fails with
            // an install exception and no launch happens.
            val intent = component.resolveIntent(forceUpdateAction, null)
            if (intent != null) {
                ActivityLauncher.launch(
                    component.context,
                    intent
                ) { status, bundle ->
                    handleInstallResult(callback, status, bundle)
                }
                // This runs only when the launch call returns without throwing. If the launch
                // throws, this step is skipped and the error goes to onFailure below.
                info.markIsUsed()
            } else {
                (callback as DefaultTaskEmitter).onFailure(RuStoreInstallException(2))
            }
        }.onFailure {
            (callback as DefaultTaskEmitter).onFailure(it)
        }
    }

    companion object {
        // Failure results are reported as an install exception, success results pass their code on.
        @JvmStatic
        fun handleInstallResult(
            callback: TaskEmitter,
            status: InstallResult,
            bundle: Bundle?,
        ) {
            // A status that matches neither branch triggers no callback at all.
            when {
                status is InstallFailure ||
                    status == InstallStatus.CANCELED ||
                    status == InstallStatus.FAILED ||
                    status == InstallStatus.DENIED -> {
                    (callback as DefaultTaskEmitter).onFailure(RuStoreInstallException(status.code))
                }

                status == InstallStatus.SUCCESS || status == InstallStatus.INSTALLED -> {
                    (callback as DefaultTaskEmitter).onSuccess(status.code)
                }
            }
        }
    }
}
