/*
 * Suspending callable that stores the view model's version in the repository as the last declined
 * version.
 */
package ru.talbevia.rustore_updates.ui

internal class OnCloseBlock(
    private val viewModel: UpdateViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.repository.setLastDeclineVersion(viewModel.version)
    }
}
