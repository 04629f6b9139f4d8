/*
 * Confirmation screen for buying a product for bonuses. newInstance puts the product id into the
 * arguments, and onCreateView passes that id to the view model and calls start(). It then renders
 * three LiveData streams: the product's price in the title, the enabled state of both buttons
 * while a purchase runs, and error text shown through the host activity. onCreate must get the
 * component from MainActivity before the view model can be fetched. The toolbar is hidden while
 * the view exists and shown again in onDestroyView.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class ProductsForBonusesPurchaseFragment : BaseFragment() {
    /**
     * Assigned in onCreate from the activity's component; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var component: ProductsForBonusesPurchaseComponent

    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"

        /**
         * Stores the id under ARG_PRODUCT_ID, and onCreateView reads it back with !!, so a
         * fragment built without this factory crashes when its view is created.
         */
        fun newInstance(productId: String): ProductsForBonusesPurchaseFragment {
            val args = Bundle()
            args.putString(ARG_PRODUCT_ID, productId)
            val fragment = ProductsForBonusesPurchaseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var titleTextView: TextView
    private lateinit var acceptButton: AppCompatButton
    private lateinit var declineButton: AppCompatButton
    private lateinit var productsForBonusesPurchaseViewModel: ProductsForBonusesPurchaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast requires the host to be MainActivity. ViewModelProviders.of(this, ...) scopes
        // the view model to this fragment, so the factory is asked for an instance only when none
        // is stored yet.
        component = (activity as MainActivity).component().productsForBonusesPurchaseComponent()
        productsForBonusesPurchaseViewModel = ViewModelProviders.of(this, component.viewModelFactory())
            .get(ProductsForBonusesPurchaseViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_purchase_confirm, container, false)
        (activity as MainActivity).setToolbarVisibility(false)

        declineButton = view.findViewById(R.id.decline)
        acceptButton = view.findViewById(R.id.accept)
        titleTextView = view.findViewById(R.id.titleTextView)

        // Both click handlers only forward to the view model, and this fragment does nothing else
        // on click.
        declineButton.setOnClickListener { view: View ->
            productsForBonusesPurchaseViewModel.onDeclineButtonClick()
        }
        acceptButton.setOnClickListener { view: View ->
            productsForBonusesPurchaseViewModel.onAcceptButtonClick()
        }

        // The !! throws NullPointerException if the arguments or the id are absent.
        val mProductForBonusesId = arguments?.getString(ARG_PRODUCT_ID)!!

        // The id is set before start() is called below.
        productsForBonusesPurchaseViewModel.productForBonusesId = mProductForBonusesId

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed, and a recreated view registers new ones against the same view model.
        productsForBonusesPurchaseViewModel.productForBonusesDetailLiveData.observe(
            viewLifecycleOwner,
            Observer { productForBonuses: ProductForBonuses -> onProductForBonusesLoad(productForBonuses) }
        )
        productsForBonusesPurchaseViewModel.purchaseInProgressStateLiveData.observe(
            viewLifecycleOwner,
            Observer { isPurchaseInProgress: Boolean -> onChangePurchaseInProgressState(isPurchaseInProgress) }
        )
        productsForBonusesPurchaseViewModel.errorTextLiveData.observe(
            viewLifecycleOwner,
            Observer { error: String -> showError(error) }
        )

        // Runs on every view creation, including a return from the back stack, while the view
        // model instance may persist.
        productsForBonusesPurchaseViewModel.start()

        return view
    }

    /**
     * Shows again the toolbar that onCreateView hid.
     */
    override fun onDestroyView() {
        (activity as MainActivity).setToolbarVisibility(true)
        super.onDestroyView()
    }

    /**
     * requireView throws when no view exists.
     */
    fun showError(error: String) {
        (activity as IMainActivity).showError(requireView(), error)
    }

    /**
     * For example, true disables both buttons so neither can be tapped again until the state turns
     * false.
     */
    fun onChangePurchaseInProgressState(isPurchaseInProgress: Boolean) {
        acceptButton.isEnabled = !isPurchaseInProgress
        declineButton.isEnabled = !isPurchaseInProgress
    }

    /**
     * The price is the format argument of the title string resource.
     */
    fun onProductForBonusesLoad(productForBonuses: ProductForBonuses) {
        titleTextView.text = resources.getString(
            ru.talbevia.ui.R.string.fragment_purchase_confirm_title,
            productForBonuses.price
        )
    }
}
