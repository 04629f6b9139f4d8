/*
 * Hosts the coupons screen in a Compose view and links its two coupon-list view models. The
 * navigation view model handles going back or to authentication. The available-coupons and
 * my-coupons view models feed the screen and pass selections to each other. Purchase results
 * arrive as a fragment result keyed "purchase_coupon" and go to the available list.
 */
package ru.talbevia.pud.ui.fragment.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel
import unnamed.BaseComposeFragment
import unnamed.CouponsFragmentArgs
import unnamed.CouponsNavigationViewModel
import unnamed.observeEvent

class CouponsFragment : BaseComposeFragment() {
    override val navigationViewModel by viewModel<CouponsNavigationViewModel>()

    /**
     * The base class's view model is the navigation one, so both properties refer to a single
     * instance.
     */
    override val viewModel: ViewModel
        get() = navigationViewModel


    private val availableCouponsViewModel by viewModel<AvailableCouponsViewModel>()
    private val myCouponsViewModel by viewModel<MyCouponsViewModel>()
    private val args by navArgs<CouponsFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The cast assumes the base class returns a ComposeView; any other view type would throw
        // here.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            (this as ComposeView).setContent {
                CouponsScreen(
                    availableCouponsViewModel,
                    myCouponsViewModel,
                    CouponsNavigateToAuthAction(navigationViewModel),
                    CouponsNavigateUpAction(navigationViewModel)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on the activity's fragment manager and tied to the view
        // lifecycle, so it is removed when the view is destroyed and registered again when the
        // view is recreated.
        requireActivity().supportFragmentManager.setFragmentResultListener("purchase_coupon", viewLifecycleOwner) { _, bundle ->
            availableCouponsViewModel.purchaseCoupon(requireActivity(), bundle)
        }

        availableCouponsViewModel.loadLock.observeEvent(viewLifecycleOwner) {
        }

        myCouponsViewModel.loadLock.observeEvent(viewLifecycleOwner) {
        }

        // A selection in either list is passed to the other list, which keeps both lists in step.
        availableCouponsViewModel.selectedCoupon.observe(viewLifecycleOwner) { request ->
            myCouponsViewModel.selectCoupon(request)
        }

        myCouponsViewModel.selectedCoupon.observe(viewLifecycleOwner) { request ->
            availableCouponsViewModel.selectCoupon(request)
        }
    }

}
