/*
 * Suspending callable that casts the view model's config to RustoreCheckUpdateManager and asks it
 * to complete the update.
 */
package ru.talbevia.rustore_updates.ui

import ru.talbevia.rustore_updates.data.RustoreCheckUpdateManager

internal class CompleteUpdateBlock(
    private val viewModel: UpdateViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        (viewModel.config as RustoreCheckUpdateManager).completeUpdate()
    }
}
