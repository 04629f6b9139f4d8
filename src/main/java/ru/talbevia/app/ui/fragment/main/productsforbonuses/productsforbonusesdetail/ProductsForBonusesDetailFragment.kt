/*
 * Shows one product that can be bought with bonuses and lets the user buy it through a
 * confirmation dialog. newInstance packs the product id and a transition name into the arguments,
 * and onCreate builds the view model from the activity's component. onCreateView then gives the id
 * to the view model, subscribes to its product, error and success LiveData, and calls start().
 * Product updates fill the views, and confirming the dialog calls onAcceptButtonClick. An error
 * whose text equals the low-balance string opens a separate dialog instead of the usual error
 * display.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.dpToPx
import ru.talbevia.ui.utils.loadImageFromUrl
import ru.talbevia.ui.utils.processBonusesOrCost
import ru.talbevia.api.R as ApiR
import ru.talbevia.chips.R as ChipsR
import ru.talbevia.ui.R as UiR

class ProductsForBonusesDetailFragment : BaseFragment() {

    private lateinit var productTitle: TextView
    private lateinit var priceInBonuses: TextView
    private lateinit var productDescription: TextView
    private lateinit var productImageView: ImageView
    private lateinit var purchaseButton: AppCompatButton
    private lateinit var productsForBonusesDetailViewModel: ProductsForBonusesDetailViewModel

    lateinit var component: ProductsForBonusesDetailComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be MainActivity, or this cast throws; the component's factory is what
        // builds the view model below.
        component = (activity as MainActivity).component().productsForBonusesDetailComponent()
        // The view model is scoped to this fragment, so the same instance outlives view recreation
        // and is reused by each onCreateView.
        productsForBonusesDetailViewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(ProductsForBonusesDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater
            .inflate(R.layout.fragment_products_for_bonuses_detail, container, false)

        (activity as IMainActivity).setTextTitle(getString(UiR.string.common_coupon))

        priceInBonuses = view.findViewById(R.id.fragment_product_for_bonuses_detail_priceIn_bonuses)
        productDescription = view.findViewById(R.id.productDescription)
        productTitle = view.findViewById(R.id.fragment_product_for_bonuses_detail_product_title)
        productImageView = view.findViewById(R.id.fragment_product_for_bonuses_detail_product_image)
        purchaseButton = view.findViewById(R.id.fragment_product_for_bonuses_detail_purchase_button)

        // Gives the image the transition name chosen by the caller so a shared element transition
        // can target it; it is null when the argument is missing.
        productImageView.transitionName = arguments?.getString(ARG_TRANSITION_NAME)

        // The price is read when the button is clicked, from the latest product value; before the
        // first product arrives that value is null and the dialog shows DEFAULT_PRICE.
        purchaseButton.setOnClickListener {
            showDialog(
                productsForBonusesDetailViewModel.productForBonusesDetailLiveData.value?.price
            )
        }
        (activity as IMainActivity).setIconBack(true)

        // The arguments must hold the product id, as newInstance puts it there; the non-null
        // assertion throws if it is absent. The id is assigned before start() is called.
        productsForBonusesDetailViewModel.productForBonusesId = arguments?.getString(ARG_PRODUCT_ID)!!

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on the next onCreateView.
        productsForBonusesDetailViewModel.productForBonusesDetailLiveData.observe(
            viewLifecycleOwner,
            ::bindProductForBonuses
        )
        productsForBonusesDetailViewModel.errorTextLiveData.observe(
            viewLifecycleOwner,
            ::showError
        )

        productsForBonusesDetailViewModel.successfulState.observe(viewLifecycleOwner,::showToastIfSuccessful )

        productsForBonusesDetailViewModel.start()

        return view
    }

    /**
     * The price is formatted by processBonusesOrCost into the write-off message, falling back to
     * "0.00" when there is no price.
     */
    private fun showDialog(price: String?) {

        val popUpDialog = View.inflate(context, R.layout.pop_up_buy_coupon_confrim, null)
        val dialogBuilder = AlertDialog.Builder(requireContext(), UiR.style.FullScreenAlertDialog)
            .setCancelable(true).setView(popUpDialog).create()
        dialogBuilder.show()
        // These views are looked up on the shown dialog and may be null, so the text and listeners
        // are set only when a view is found.
        val buttonConfirm: Button? = dialogBuilder.findViewById(R.id.confirm_button)
        val buttonCancel: Button? = dialogBuilder.findViewById(R.id.cancel_button)
        val text: TextView? =
            dialogBuilder.findViewById(R.id.pop_up_text)

        text?.setText(
            getString(
                UiR.string.fragment_products_for_bonuses_write_off_bonuses,
                price?.processBonusesOrCost() ?: DEFAULT_PRICE
            )
        )

        buttonConfirm?.setOnClickListener {
            // The purchase starts only from the confirm button; cancelling just closes the dialog.
            productsForBonusesDetailViewModel.onAcceptButtonClick()
            dialogBuilder?.dismiss()
        }

        buttonCancel?.setOnClickListener {
            dialogBuilder?.dismiss()
        }
    }

    /**
     * Opened by showError for the low-balance message; its single button only closes it.
     */
    private fun showDialogBalanceLow() {

        val popUpDialog = View.inflate(context, R.layout.pop_up_buy_coupon_balance_low, null)
        val dialogBuilder = AlertDialog.Builder(requireContext(), UiR.style.FullScreenAlertDialog)
            .setCancelable(true).setView(popUpDialog).create()
        dialogBuilder.show()
        val buttonConfirm : Button? = dialogBuilder.findViewById(R.id.confirm_button)

        val text: TextView? =
            dialogBuilder.findViewById(R.id.pop_up_text)

        text?.setText(
            getString(ChipsR.string.fragment_purchase_message_balance_low))

        buttonConfirm?.setOnClickListener {
            dialogBuilder.dismiss()
        }
    }

    /**
     * The snackbar and its custom layout are built on every emission but shown only when the value
     * is true and the view still exists, so a false value shows nothing.
     */
    fun showToastIfSuccessful(successful: Boolean) {
        val snackBar: Snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
        val snackView = layoutInflater.inflate(UiR.layout.custom_snackbar, null)
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBar.view as Snackbar.SnackbarLayout
        val cancelButton =
            snackView.findViewById<ImageView>(UiR.id.snackbar_cancel_button)
        val title = snackView.findViewById<TextView>(UiR.id.snackbar_title)
        title.text = getString(UiR.string.fragment_products_for_bonuses_coupon_added)
        cancelButton.setOnClickListener {
            snackBar.dismiss()
        }
        // Insets the custom content by 24dp on each side and 120dp at the bottom.
        snackLayout.setPadding(24.dpToPx(),0,24.dpToPx(),120.dpToPx())
        if (successful && view != null) {
            snackLayout.addView(snackView)
            snackBar.show()
        }
    }

    /**
     * A null name keeps the previous title, a null price shows "0.00", and a null description
     * hides its view instead of leaving an empty gap.
     */
    fun bindProductForBonuses(productForBonuses: ProductForBonuses) {
        productForBonuses.name?.let { productTitle.text = it }

        priceInBonuses.text = productForBonuses.price?.processBonusesOrCost() ?: DEFAULT_PRICE

        if (productForBonuses.description == null) {
            productDescription.visibility = View.GONE
        } else {
            productDescription.visibility = View.VISIBLE
            productDescription.text =  productForBonuses.description
        }

        productImageView.loadImageFromUrl(productForBonuses.imageUrl)
    }

    /**
     * Low balance is found by comparing the message text with the resource string. When context is
     * null the comparison is made against null, so the error goes to the activity's generic
     * display.
     */
    fun showError(error: String) {
        if (context?.resources?.getString(ApiR.string.simple_api_error_contact_balance_is_lower)
            != error) {
            (activity as IMainActivity).showError(requireView(), error)
        }
        else {
            showDialogBalanceLow()
        }
    }

    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val ARG_TRANSITION_NAME = "TRANSITION_NAME"
        private const val DEFAULT_PRICE = "0.00"

        fun newInstance(productId: String, transitionName: String): ProductsForBonusesDetailFragment {
            return ProductsForBonusesDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PRODUCT_ID, productId)
                    putString(ARG_TRANSITION_NAME, transitionName)
                }
            }
        }
    }
}
