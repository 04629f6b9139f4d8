/*
 * Shows one product priced in chips and lets the user buy it. onCreate gets the purchase component
 * and starts the view model's chip match, chip load and profile load for the id in the arguments.
 * onCreateView binds the view model's LiveData streams to this fragment's render methods. Product
 * data fills the screen and wires the buy button to a confirmation dialog that calls
 * purchaseCoupon. A successful purchase shows a snackbar and requests navigation, a low balance
 * shows a one-button notice, and errors go to the host activity.
 */
package ru.talbevia.chips.ui.fragment.purchasechip

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import ru.telbevia.tablet.ui.fragment.base.withArgs
import ru.talbevia.chips.ChipsComponent
import ru.talbevia.chips.R
import ru.talbevia.chips.databinding.FragmentPurchaseForChipBinding
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.dpToPx
import ru.talbevia.ui.utils.loadImageFromUrl

class PurchaseForChipsFragment : BaseFragment() {

    /**
     * Assigned in onCreate and must be set before viewModel is first read, because the lazy view
     * model lookup takes its factory from here.
     */
    lateinit var component: PurchaseForChipsComponent

    private var _binding: FragmentPurchaseForChipBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * requireArguments throws if the fragment has no arguments at all, so instances should be
     * created through newInstance.
     */
    private val chipIdFromMyChips: String by lazy { requireArguments().getString(CHIP_ID) ?: "" }

    /**
     * Built on first access and scoped to this fragment by ViewModelProviders, so it survives view
     * recreation.
     */
    internal val viewModel: PurchaseForChipsViewModel by lazy {
        ViewModelProviders.of(
            this,
            component.viewModelFactory()
        ).get(PurchaseForChipsViewModel::class.java)
    }

    companion object {

        private const val CHIP_ID = "CHIP_ID"

        fun newInstance(id: String = "") =
            PurchaseForChipsFragment().withArgs {
                // Read back lazily by chipIdFromMyChips.
                putString(CHIP_ID, id)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model calls below, since their first access to viewModel builds
        // it through component.
        component = ChipsComponent.get().purchaseForChipsComponent()
        // These calls are in onCreate rather than onCreateView, so returning from the back stack
        // with a recreated view does not repeat them.
        viewModel.matchChip(chipIdFromMyChips)
        viewModel.loadChipFromId(chipIdFromMyChips)
        viewModel.loadProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchaseForChipBinding.inflate(inflater, container, false)
        val view = binding.root
        val mainActivity = activity as IMainActivity
        mainActivity.apply {
            setTextTitle(getString(R.string.fragment_purchase_for_chips_title))
            setIconBack(true)
            setNavigationBarVisibility(true)
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never reach a cleared binding.
        viewModel.errorLiveData.observe(this.viewLifecycleOwner) {
            showError(it)
        }

        viewModel.isSuccessPurchase.observe(viewLifecycleOwner) { success ->
            showSuccessMessageBought(success)
        }

        viewModel.oneChipLiveData.observe(viewLifecycleOwner) { oneChip ->
            setDataToScreen(oneChip)
        }

        viewModel.isBoughtLiveData.observe(viewLifecycleOwner) { isBought ->
            checkIsBought(isBought)
        }

        viewModel.isBalanceLow.observe(viewLifecycleOwner) { isBalanceLow ->
            showLowBalanceMessage(isBalanceLow)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun checkIsBought(isBought: Boolean) {
        binding.apply {
            when (isBought) {
                true -> {
                    buttonChip.isEnabled = false
                    buttonChip.visibility = View.VISIBLE
                    buttonChip.text = requireContext().getString(R.string.fragment_chips_my_purchases_for_chips)
                }
                else -> {
                    buttonChip.visibility = View.VISIBLE
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setDataToScreen(model: PurchaseForChipsModel) {
        binding.apply {
            name.text = model.productName
            // Converting to Int truncates, so 149.9 shows as 149. A null amount leaves the text
            // empty.
            price.text = model.amountPoints?.toInt()?.toString()
            // The plural form uses the same truncated count, so 149.9 picks the form for 149.
            pricePrefix.text = model.amountPoints?.let { resources.getQuantityString(
                R.plurals.plural_chips,
                it.toInt()
            ) }
            // The listener is replaced for each new model. If amountPoints is null, a click does
            // nothing.
            buttonChip.setOnClickListener {
                model.amountPoints?.let { amountPoint ->
                    showDebitingChipsDialog(amountPoint) {
                        viewModel.purchaseCoupon()
                    }
                }

            }
            model.iconUrl?.let { url ->
                binding.image.loadImageFromUrl(url)
            }
        }
    }

    internal fun showSuccessMessageBought(isSuccess: Boolean) {
        if (isSuccess) {

            // The snackbar's own text is empty. Its visible content is the inflated custom layout
            // added to its layout below, with the default background made transparent.
            val sneakBar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
            val customSneakBar = layoutInflater.inflate(UiR.layout.custom_snackbar, null)
            val sneakBarLayout = sneakBar.view as Snackbar.SnackbarLayout
            sneakBar.view.setBackgroundColor(Color.TRANSPARENT)
            val cancelButton = customSneakBar.findViewById<ImageView>(UiR.id.snackbar_cancel_button)
            val textTitle = customSneakBar.findViewById<TextView>(UiR.id.snackbar_title)
            textTitle.text = getString(UiR.string.common_chip_success_bought)
            cancelButton.setOnClickListener {
                sneakBar.dismiss()
            }
            // Values in dp are converted to pixels, giving 24 dp of horizontal padding and 120 dp
            // at the bottom.
            sneakBarLayout.setPadding(24.dpToPx(), 0, 24.dpToPx(), 120.dpToPx())
            sneakBarLayout.addView(customSneakBar)
            sneakBar.show()
            // Navigation is requested only on success, right after the snackbar is shown.
            viewModel.navigateToMyPurchasesForChips()
        }
    }

    internal fun showLowBalanceMessage(isBalanceLow: Boolean) {
        if (isBalanceLow) {
            // Reuses the debiting dialog layout as a notice: the cancel button is hidden, OK is
            // relabelled and the message is replaced.
            val dialogView = View.inflate(context, R.layout.dialog_debiting_chips, null)
            val dialog =
                AlertDialog.Builder(requireContext(), UiR.style.FullScreenAlertDialog).setCancelable(true)
                    .setView(dialogView)
                    .create()
            dialog.show()
            // Views are looked up after show(), and each result is null-checked before use.
            val okChip = dialog.findViewById<AppCompatButton>(R.id.button_chip)
            okChip?.text =
                requireContext().resources.getString(UiR.string.message_dialog_ok_button)
            val cancelButton = dialog.findViewById<AppCompatButton>(R.id.cancel)
            cancelButton?.visibility = View.GONE
            val textView = dialog.findViewById<TextView>(R.id.message)
            textView?.text =
                requireContext().resources.getString(UiR.string.message_low_balance_chip)
            okChip?.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun showDebitingChipsDialog(
        amountPoint: Double,
        purchaseChipListener: (() -> Unit)? = null
    ) {
        val dialogView = View.inflate(context, R.layout.dialog_debiting_chips, null)
        val dialog = AlertDialog.Builder(requireContext(), UiR.style.FullScreenAlertDialog)
            .setCancelable(true)
            .setView(dialogView)
            .create()
        dialog.show()
        val okChip = dialog.findViewById<AppCompatButton>(R.id.button_chip)
        val cancelButton = dialog.findViewById<AppCompatButton>(R.id.cancel)
        val textView = dialog.findViewById<TextView>(R.id.message)
        // The truncated amount serves both as the plural quantity and as the format argument. For
        // example, 25.0 gives 25, and the result is inserted into the debiting message.
        val pointsRainbow = resources.getQuantityString(
            R.plurals.plural_debiting_chips,
            amountPoint.toInt(),
            amountPoint.toInt()
        )
        textView?.text =
            requireContext().resources.getString(
                R.string.dialog_debiting_chips_debiting,
                pointsRainbow
            )
        okChip?.setOnClickListener {
            // The purchase callback runs before the dialog is dismissed. The cancel button only
            // dismisses.
            purchaseChipListener?.invoke()
            dialog.dismiss()
        }
        cancelButton?.setOnClickListener {
            dialog.dismiss()
        }
    }

    internal fun showError(messageError: String) {
        // The cast throws if the host activity does not implement IMainActivity, and requireView
        // throws if there is no view.
        val mainActivity = activity as IMainActivity
        val rootView = requireView()
        mainActivity.showError(rootView, messageError)
    }
}
