/*
 * Shows one coupon passed in the navigation args and runs its purchase flow. A progress bar covers
 * the screen until the view model's state arrives; then the coupon's text fills the scroll view,
 * and a Compose bottom sheet draws the rest. Events from the view model open dialogs and
 * snackbars. The confirm dialog's positive button calls onDialogResult, which posts the fragment
 * results and then asks the view model to buy the coupon. On that path the args coupon must be a
 * PurchasableCoupon, or the casts throw.
 */
package ru.talbevia.pud.ui.fragment.coupons.couponDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.talbevia.pud.R
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.databinding.FragmentCouponDetailBinding
import unnamed.BaseLayoutFragment2
import unnamed.CouponDetailArgs
import unnamed.CouponEvent
import unnamed.CouponEventConfirmPurchase
import unnamed.CouponEventMessage
import unnamed.CouponEventPurchaseRequired
import unnamed.CouponEventResource
import unnamed.CouponEventWarning
import unnamed.DialogResultHost
import unnamed.ProgressLayoutBinding
import unnamed.onClick
import unnamed.showErrorSnackBar
import unnamed.viewBinding

class CouponDetailFragment :
    BaseLayoutFragment2(R.layout.fragment_coupon_detail),
    DialogResultHost {

    private val viewBinding: FragmentCouponDetailBinding by viewBinding { FragmentCouponDetailBinding.bind(it) }
    val args by navArgs<CouponDetailArgs>()

    /**
     * Formats a my-coupon's last day as two-digit day, month and year joined by dots, in the
     * device's default locale.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yy", Locale.getDefault())

    /**
     * Koin builds the view model lazily and passes args.coupon into it, so the nav args must be
     * readable when the view model is first requested.
     */
    private val viewModelDelegate = viewModel<CouponDetailViewModel> {
        parametersOf(args.coupon)
    }

    /**
     * The first call resolves the lazy delegate; later calls return the same instance.
     */
    override fun getViewModel(): CouponDetailViewModel = viewModelDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // The base class's view setup runs before the bindings below are wired.
            super.onViewCreated(view, savedInstanceState)
            composeBottomSheet.setContent {
                CouponDetailScreen(coupon = args.coupon, viewModel = viewModel)
            }
            scrollableLayout.clipToPadding = false
            includeToolbar.buttonToolbarReturn.onClick {
                viewModel.navigateUp()
            }
            // A null state keeps the progress bar showing; any non-null state shows the content
            // and renders it again.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                layoutState.setStateFromBase(state, this) {
                    // With a null coupon arg, the content still becomes visible, but its text
                    // views stay unfilled.
                    args.coupon?.let { renderCoupon(it, viewModel.user) }
                }
            }
            // Each event is handled once in manageAction, and only while the view lifecycle is
            // active.
            viewModel.events.observe(viewLifecycleOwner, ::manageAction)
        }
    }

    override fun onDialogResult(requestKey: String) {
        // Any other request key is ignored.
        if (requestKey == "CONFIRM_PURCHASE_DIALOG_KEY") {
            // Both results are posted before the purchase starts, so the activity-level
            // purchased=true flag does not wait for its outcome.
            parentFragmentManager.setFragmentResult(
                "CONFIRM_PURCHASE_DIALOG_KEY",
                Bundle.EMPTY
            )
            // This throws ClassCastException for a MyCoupon or a null arg; the confirm dialog that
            // leads here makes the same cast first.
            val coupon = args.coupon as Coupon.PurchasableCoupon
            requireActivity().supportFragmentManager.setFragmentResult(
                "purchase_coupon",
                bundleOf("purchased" to true)
            )
            viewModel.purchaseCoupon(coupon)
        }
    }

    /**
     * The progress bar shows until the screen's state has come; then the coupon is shown and
     * drawn.
     */
    private fun ProgressLayoutBinding.setStateFromBase(
        state: CouponDetailState?,
        screen: FragmentCouponDetailBinding,
        render: () -> Unit,
    ) {
        progressBar.isVisible = state == null
        screen.scrollableLayout.isVisible = state != null
        // Render only after the visibility switch, so the filled views are the ones on screen.
        if (state != null) render()
    }

    /**
     * Fills the coupon into the scroll view: its name and description, and the price of a coupon
     * to buy, or the number and the last day of an own one. The user (the view model's user
     * stream) changes nothing drawn here: the bottom sheet draws by the state, which has it.
     */
    private fun renderCoupon(coupon: Coupon, user: StateFlow<User?>) {
        with(viewBinding) {
            when (coupon) {
                is Coupon.PurchasableCoupon -> {
                    couponName.text = coupon.name
                    couponDescription.text = coupon.description
                    couponInfo.text = getString(R.string.pud_coupon_price, coupon.price)
                }
                is Coupon.MyCoupon -> {
                    couponName.text = coupon.name
                    couponDescription.text = coupon.description
                    // Null parts are dropped: number "A1" with an end date gives two lines, number
                    // "A1" alone gives one line, and both null give empty text.
                    couponInfo.text = listOfNotNull(
                        coupon.number,
                        coupon.actualEnd?.let { getString(R.string.pud_coupon_until, dateFormat.format(it)) },
                    ).joinToString("\n")
                }
            }
        }
    }

    /** The view model's events: the purchase dialogs, the end of a purchase, and error texts. */
    private fun manageAction(event: CouponEvent) {
        when (event) {
            is CouponEventPurchaseRequired -> MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(2132017460))
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is CouponEventConfirmPurchase -> {
                val coupon = args.coupon as Coupon.PurchasableCoupon
                // The positive button calls onDialogResult directly with the key, so a purchase
                // always starts through that one entry point.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(getString(2132017459, coupon.price))
                    .setPositiveButton(getString(2132017400)) { _, _ -> onDialogResult("CONFIRM_PURCHASE_DIALOG_KEY") }
                    .setNegativeButton(getString(2132017391), null)
                    .show()
            }
            is CouponEventWarning -> {
                Snackbar.make(requireView(), getString(2132017461), Snackbar.LENGTH_LONG).show()
                // This runs after a successful purchase, and the view model's purchaseCoupon also
                // calls navigateUp after posting this event.
                findNavController().navigateUp()
            }
            is CouponEventMessage -> showErrorSnackBar(getString(event.messageRes))
            // A null resource id (a load or purchase that went through) shows nothing.
            is CouponEventResource -> event.messageRes?.let { showErrorSnackBar(getString(it)) }
        }
    }
}
