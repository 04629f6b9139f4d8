/*
 * Routes the coupons entry point by a feature flag: when coupons are enabled it emits a navigation
 * event, and otherwise it emits a refresh event instead.
 */
package ru.talbevia.pud.ui.fragment.card.screens

import ru.talbevia.pud.ui.fragment.card.CardViewModel
import unnamed.NavigateToMyCouponsEvent
import unnamed.RefreshEvent

class CardNavigateToMyCouponsAction(private val viewModel: CardViewModel) : () -> Unit {
    fun navigateToMyCoupons() {
        if (viewModel.featureFlags.isCouponsEnabled) {
            viewModel.couponsNavigationEvents.tryEmit(NavigateToMyCouponsEvent())
            // The early return keeps the refresh event from also firing after the navigation
            // event.
            return
        }
        viewModel.refreshTrigger.tryEmit(RefreshEvent())
    }

    override fun invoke() {
        navigateToMyCoupons()
    }
}
