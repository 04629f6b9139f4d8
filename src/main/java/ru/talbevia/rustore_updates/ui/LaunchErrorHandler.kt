package ru.talbevia.rustore_updates.ui

/**
 * Shows a failed update step on the screen as an error with its message.
 */
internal class LaunchErrorHandler(
    private val viewModel: UpdateViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.uiState.value = UpdateState.Error(error.message ?: error.toString())
    }
}
