/*
 * Turns backward navigation on the coupons navigation view model into a plain callback for the
 * screen.
 */
package ru.talbevia.pud.ui.fragment.coupons

import unnamed.CouponsNavigationViewModel

class CouponsNavigateUpAction(private val viewModel: CouponsNavigationViewModel) : () -> Unit {
    fun navigateUp() {
        viewModel.navigateUp()
    }

    override fun invoke() {
        navigateUp()
    }
}
