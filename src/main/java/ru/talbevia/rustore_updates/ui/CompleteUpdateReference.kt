/*
 * Plain callback that hands CompleteUpdateBlock and LaunchErrorHandler to launchSafe on the view
 * model, along with a finally step that sets uiState back to Idle.
 */
package ru.talbevia.rustore_updates.ui

import ru.talbevia.rustore_updates.core.launchSafe

internal class CompleteUpdateReference(
    private val viewModel: UpdateViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSafe(
            block = CompleteUpdateBlock(viewModel),
            errorHandler = LaunchErrorHandler(viewModel),
            finally = { viewModel.uiState.value = UpdateState.Idle },
        )
    }
}
