/*
 * Suspending callable that starts the update flow on the view model's config, cast to
 * RustoreCheckUpdateManager, and feeds that flow's download callbacks into the view model's
 * uiState.
 */
package ru.talbevia.rustore_updates.ui

import ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager
import timber.log.Timber

internal class StartUpdateBlock(
    private val viewModel: UpdateViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        (viewModel.config as RustoreCheckUpdateManager)
            .startUpdateFlow(
                onProgress = { bytesSentTotal, bytesTotal -> onProgress(viewModel, bytesSentTotal, bytesTotal) },
                onDownloadComplete = { onDownloadComplete(viewModel) },
            )
    }

    companion object {
        @JvmStatic
        fun onProgress(viewModel: UpdateViewModel, bytesSentTotal: Long, bytesTotal: Long) {
            // Each progress report is logged and then replaces uiState, so 512 of 2048 bytes
            // becomes Progress(512, 2048).
            Timber.tag("UpdateViewModel").d("%d/%d", bytesSentTotal, bytesTotal)
            viewModel.uiState.value = UpdateState.Progress(bytesSentTotal, bytesTotal)
        }

        @JvmStatic
        fun onDownloadComplete(viewModel: UpdateViewModel) {
            // Once the download finishes, the progress state is cleared back to Idle.
            viewModel.uiState.value = UpdateState.Idle
        }
    }
}
