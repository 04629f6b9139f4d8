package ru.talbevia.rustore_updates.ui

import ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager
import unnamed.UpdateState
import unnamed.ce5
import unnamed.cp4

internal class StartUpdateBlock(
    private val viewModel: UpdateViewModel
) : suspend () -> Unit {
    /**
     * Same cast as completion: a config of another type throws ClassCastException.
     */
    override suspend operator fun invoke() {
        (viewModel.config as RustoreCheckUpdateManager)
            .startUpdateFlow(
                onProgress = { bytesSentTotal, bytesTotal -> onProgress(viewModel, bytesSentTotal, bytesTotal) },
                onDownloadComplete = { onDownloadComplete(viewModel) },
            )
    }

    companion object {
        private fun onProgress(viewModel: UpdateViewModel, bytesSentTotal: Long, bytesTotal: Long) {
            ce5.a.B("UpdateViewModel")
            cp4.m()
            // Raw byte counts pass through unchanged; 512 of 2048 bytes sent gives Progress(512,
            // 2048).
            viewModel.uiState.value = UpdateState.Progress(bytesSentTotal, bytesTotal)
        }

        private fun onDownloadComplete(viewModel: UpdateViewModel) {
            // Download finished: progress display is cleared back to Idle.
            viewModel.uiState.value = UpdateState.Idle
        }
    }
}
