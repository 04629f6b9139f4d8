/*
 * Packages the jump to the authentication screen, made through a global navigation action, as a
 * no-argument callback for the coupons screen.
 */
package ru.talbevia.pud.ui.fragment.coupons

import ru.talbevia.pud.R
import unnamed.CouponsNavigationViewModel

class CouponsNavigateToAuthAction(private val viewModel: CouponsNavigationViewModel) : () -> Unit {
    fun navigateToAuth() {
        viewModel.navigate(R.id.action_global_authScreen)
    }

    override fun invoke() {
        navigateToAuth()
    }
}
