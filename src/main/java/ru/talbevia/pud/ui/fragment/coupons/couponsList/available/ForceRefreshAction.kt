/*
 * Wraps the view model's forceRefresh as a no-argument function value.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponsList.available

class ForceRefreshAction(private val viewModel: AvailableCouponsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.forceRefresh()
    }

}
