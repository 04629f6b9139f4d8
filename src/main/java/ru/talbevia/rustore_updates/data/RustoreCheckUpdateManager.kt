package ru.talbevia.rustore_updates.data

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.talbevia.rustore_updates.ui.ProgressListener
import ru.talbevia.rustore_updates.ui.UpdateActionCallback
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RustoreCheckUpdateManager(
    context: Context
) : UpdateManager, UpdateConfig {

    private val updateManager = RuStoreAppUpdateManagerFactory.create(context)

    override val updateOptions: AppUpdateOptions = AppUpdateOptions.Builder()
        .appUpdateType(0)
        .build()

    /**
     * Suspends until the store reports the result; a failure is rethrown to the caller.
     */
    override suspend fun completeUpdate(): Unit =
        suspendCancellableCoroutine<Unit> { continuation ->

            updateManager
                .completeUpdate(updateOptions)
                .addOnSuccessListener {
                    continuation.resume(Unit)
                }
                .addOnFailureListener { throwable ->
                    continuation.resumeWithException(throwable)
                }
        }


    override suspend fun startUpdateFlow(
        progressListener: ProgressListener,
        actionCallback: UpdateActionCallback
    ): Unit = suspendCancellableCoroutine { continuation ->
        updateManager
            .getAppUpdateInfo()
            .addOnSuccessListener { appUpdateInfo ->
                val isDownloaded = appUpdateInfo.installStatus == InstallStatus.DOWNLOADED
                // An update that is already downloaded gets its progress UI set up before the
                // dialog is shown.
                if (isDownloaded) {
                    progressListener.initProgress()
                }
                actionCallback.onShowInfoDialog(appUpdateInfo)
                updateManager
                    .registerListener { installState ->
                        if (installState.installStatus == InstallStatus.INSTALLING) {
                            progressListener.initProgress()
                        } else {
                            progressListener.updateProgress(installState)
                        }
                    }
                // Resumes as soon as the listener is registered; install progress arrives later
                // through it, not before this returns.
                continuation.resume(Unit)
            }
            .addOnFailureListener {
                // Failure to fetch update info ends the call normally, with no dialog shown and no
                // listener registered.
                continuation.resume(Unit)
            }
    }

}
