package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.databinding.FragmentCouponDetailBinding
import unnamed.BaseLayoutFragment
import unnamed.CouponDetailArgs
import unnamed.ResultListener
import unnamed.observe
import unnamed.setSafeClick
import unnamed.viewBinding

class CouponDetailFragment :
    BaseLayoutFragment<FragmentCouponDetailBinding, CouponDetailViewModel>(R.layout.fragment_coupon_detail),
    ResultListener {

    private val viewBinding: FragmentCouponDetailBinding by viewBinding { FragmentCouponDetailBinding.bind(it) }
    private val args by navArgs<CouponDetailArgs>()

    val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    /**
     * The view model is created with the coupon from the navigation arguments, so each instance is
     * bound to that one coupon.
     */
    override val viewModel: CouponDetailViewModel by viewModel<CouponDetailViewModel> {
        parametersOf(args.coupon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            super.onViewCreated(view, savedInstanceState)
            composeBottomSheet.setContent {
                CouponDetailScreen(coupon = args.coupon, viewModel = viewModel)
            }
            scrollableLayout.clipToPadding = false
            includeToolbar.buttonToolbarReturn.setSafeClick {
                viewModel.navigateUp()
            }
            viewModel.uiState.observe(viewLifecycleOwner) { state ->
                layoutState.setStateFromBase(state, this) {
                    // The coupon is drawn only inside the state callback, and only when the
                    // arguments actually carry a coupon.
                    args.coupon?.let { renderCoupon(it, viewModel.user) }
                }
            }
            viewModel.events.observe(viewLifecycleOwner, CouponAction::manageAction)
        }
    }

    /**
     * Only the purchase confirmation key is handled here. Any other request key is ignored.
     */
    override fun onResult(requestKey: String) {
        if (requestKey == "CONFIRM_PURCHASE_DIALOG_KEY") {
            parentFragmentManager.setFragmentResult(
                "CONFIRM_PURCHASE_DIALOG_KEY",
                Bundle.EMPTY
            )
            // Confirmation is expected only for a purchasable coupon. Any other coupon type fails
            // this cast.
            val coupon = args.coupon as Coupon.PurchasableCoupon
            // Listeners on the activity manager get purchased = true before the purchase is
            // launched.
            requireActivity().supportFragmentManager.setFragmentResult(
                "purchase_coupon",
                bundleOf("purchased" to true)
            )
            viewModel.purchaseCoupon(coupon)
        }
    }
}
