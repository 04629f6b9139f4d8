/*
 * Reacts to each InstallState of an update session. When options are set, status 1 (downloaded)
 * sends an updateStart.downloaded analytics event and status 3 (failed) reports the error code. A
 * failed state also clears the session options. Every pending download is then driven by the
 * status. On 1 or 3 the download is removed and its suspended continuation is resumed. On 2 only
 * progress is reported, and any other status leaves the download untouched.
 */
package ru.rustore.sdk.appupdate

import kotlin.coroutines.resume
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.reactive.core.Schedulers
import ru.rustore.sdk.reactive.single.SingleOnScheduler

internal class InstallStateListener(private val updateSession: UpdateSession) :
    (InstallState) -> Unit {

    override fun invoke(state: InstallState) {
        val options = updateSession.options
        val repository = updateSession.repository
        // Analytics run only while options exist, but the pending-download handling below still
        // runs without them.
        if (options != null) {
            val appUpdateType = options.appUpdateType

            when (state.installStatus) {
                // downloaded
                1 -> {
                    val event = AnalyticsEvent(
                        "updateStart.downloaded",
                        repository.eventParams(appUpdateType)
                    )
                    // The event task runs on the io scheduler without blocking this listener, and
                    // its outcome goes to DownloadedEventCallback.
                    SingleSubscriptions.subscribe(
                        SingleOnScheduler(
                            FlowSource(AnalyticsEventTask(repository, event), 1),
                            Schedulers.io()
                        ),
                        DownloadedEventCallback.INSTANCE
                    )
                }

                // failed
                3 -> repository.reportInstallError(
                    appUpdateType,
                    state.installErrorCode.toString()
                )
            }
        }

        // reset options if install failed
        if (state.installStatus == 3) {
            // This is cleared after the error report above has read appUpdateType, so the failed
            // install is still attributed to its update type.
            updateSession.options = null
        }

        updateSession.pendingDownloads.iterator().apply {
            while (hasNext()) {
                val download = next()
                download.run {
                    val session = owner.session
                    val logger = LogHolder.logger
                    logger.tag("RuStoreUpdates")
                    Logger.log()
                    when (state.installStatus) {
                        // downloaded
                        1 -> {
                            logger.tag("RuStoreUpdates")
                            Logger.log()
                            session.pendingDownloads.remove(download)
                            // onDownloaded runs before resume, so its effects are in place when
                            // the suspended caller continues.
                            onDownloaded()
                            continuation.resume(Unit)
                        }

                        // downloading
                        2 -> {
                            logger.tag("RuStoreUpdates")
                            state.bytesDownloaded
                            Logger.log()
                            // Progress only reports bytes; the download stays pending until status
                            // 1 or 3 arrives.
                            onProgress(state.bytesDownloaded, state.totalBytesToDownload)
                        }

                        // failed
                        3 -> {
                            logger.tag("RuStoreUpdates")
                            Logger.log()
                            session.pendingDownloads.remove(download)
                            // Resumes the suspended caller with a failure instead of a value, so
                            // the suspending call throws this exception.
                            continuation.resumeWith(Result.failure(Exception("Download failed")))
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
