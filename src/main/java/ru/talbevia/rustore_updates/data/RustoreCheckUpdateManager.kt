/*
 * Wraps the RuStore update manager in suspend calls. startUpdateFlow fetches update info, opens
 * the store's flow and sends later install states to progress or completion callbacks, while
 * completeUpdate asks the store to install. The installStateHandler field is replaced on each
 * successful startUpdateFlow call. One listener, registered on the first such call, forwards every
 * state to whichever handler is current.
 */
package ru.talbevia.rustore_updates.data

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.appupdate.model.InstallStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RustoreCheckUpdateManager(
    context: Context
) : UpdateManager, UpdateConfig {

    val updateManager = RuStoreAppUpdateManagerFactory.create(context)

    // The store keeps a listener for good, so one is registered per manager; it hands each state to
    // the running flow's handler, which is dropped once the download is complete.
    private var installStateHandler: ((InstallState) -> Unit)? = null
    private var listenerRegistered = false

    /**
     * The same options are passed to both startUpdateFlow and completeUpdate.
     */
    override val updateOptions: AppUpdateOptions = AppUpdateOptions.Builder()
        .appUpdateType(0)
        .build()

    /**
     * Suspends until the store reports the outcome, and rethrows a failure to the caller.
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


    /**
     * Resumes once the store flow is started and the handler is set, not when the download ends. A
     * failure to get update info is swallowed and also resumes normally, so callers can't tell it
     * from success.
     */
    override suspend fun startUpdateFlow(
        onProgress: (Long, Long) -> Unit,
        onDownloadComplete: () -> Unit
    ): Unit = suspendCancellableCoroutine { continuation ->
        updateManager
            .getAppUpdateInfo()
            .addOnSuccessListener { appUpdateInfo ->
                val isDownloaded = appUpdateInfo.installStatus == InstallStatus.DOWNLOADED
                // An update that is already downloaded clears the progress before the store's
                // dialog is shown.
                if (isDownloaded) {
                    onDownloadComplete()
                }
                updateManager.startUpdateFlow(appUpdateInfo, updateOptions)
                installStateHandler = { installState ->
                        if (installState.installStatus == InstallStatus.INSTALLING ||
                            installState.installStatus == InstallStatus.DOWNLOADED
                        ) {
                            // Cleared before the callback so that states arriving after completion
                            // reach no handler and don't report progress again.
                            installStateHandler = null
                            onDownloadComplete()
                        } else {
                            onProgress(installState.bytesDownloaded, installState.totalBytesToDownload)
                        }
                    }
                if (!listenerRegistered) {
                    listenerRegistered = true
                    updateManager.registerListener { installState -> installStateHandler?.invoke(installState) }
                }
                continuation.resume(Unit)
            }
            .addOnFailureListener {
                continuation.resume(Unit)
            }
    }

}
