/*
 * Shows the favorite-products tab. In onCreate the fragment gets a ProductsTabViewModel from
 * FavoriteProductsComponent's factory. In onCreateView it inflates the layout, wires the add
 * button and swipe-to-refresh to the view model, subscribes to six LiveData streams and then calls
 * start(). Each stream feeds one handler that pushes state into the views: products to the
 * adapter, loading to the progress group, the maximum to the description, the enabled flag to the
 * add button, errors to the host activity and limit events to a dialog.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders

import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.DialogInfoBinding
import ru.talbevia.favoriteproducts.databinding.FragmentProductsTabBinding
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.favoriteproducts.ui.fragments.productstab.adapter.ProductsTabAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class ProductsTabFragment : BaseFragment() {
    /**
     * Built on first access in onCreateView, after onCreate has set viewModel, so the edit
     * callback is bound to that view model instance.
     */
    private val adapter: ProductsTabAdapter by lazy {
        ProductsTabAdapter(
            viewModel::onEditClicked,
            requireContext()
        )
    }
    private lateinit var component: FavoriteProductsComponent
    private lateinit var viewModel: ProductsTabViewModel
    private lateinit var binding: FragmentProductsTabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = FavoriteProductsComponent.get()
        viewModel = ViewModelProviders
            .of(this, component.provideProductsViewModel())
            .get(ProductsTabViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductsTabBinding.inflate(inflater, container, false)
        binding.recycler.adapter = adapter
        binding.addButton.setOnClickListener {
            viewModel.onAddClicked()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The pull-to-refresh spinner is cleared at once, so reload progress shows only
            // through loadingLiveData and progressGroup.
            binding.swipeRefresh.isRefreshing = false
            viewModel.reloadData()
        }

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and
        // registered again against the new binding when the view is recreated.
        viewModel.productsLiveData.observe(viewLifecycleOwner) {
            handleProducts(it)
        }
        viewModel.freeProductsLimitLiveData.observe(viewLifecycleOwner) {
            handleFreeProductsLimit(it)
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            handleLoading(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            handleError(it)
        }
        viewModel.maxProductsAmountLiveData.observe(viewLifecycleOwner) {
            handleMaxProductsAmount(it)
        }
        viewModel.enabledAddButtonLiveData.observe(viewLifecycleOwner) {
            handleEnabledAddButton(it)
        }

        // Called on every view creation, after all observers are registered, so whatever it posts
        // reaches the handlers.
        viewModel.start()

        return binding.root
    }

    /**
     * Requires the host activity to implement IMainActivity, and anchors the error to this
     * fragment's root view.
     */
    private fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    private fun handleEnabledAddButton(isEnabled: Boolean) {
        binding.addButton.isEnabled = isEnabled
    }

    /**
     * The Unit value only signals the event, and each emission builds and shows a new dialog.
     */
    private fun handleFreeProductsLimit(event: Unit) {
        val dialogBinding = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(
            requireContext(),
            ru.talbevia.ui.R.style.FullScreenAlertDialog
        )
            .setCancelable(true)
            .setView(dialogBinding.root)
            .create();
        dialogBinding.message.text =
            getString(R.string.fragment_products_tab_products_limit)
        dialogBinding.okButton.text =
            getString(R.string.fragment_products_tab_products_add_for_bonuses)
        dialogBinding.okButton.setOnClickListener {
            viewModel.navigateToAvailableProducts(true, false, null)
            dialog.dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.progressGroup.isVisible = isLoading
    }

    private fun handleProducts(products: List<FavoriteProductModel>) {
        // Each emission replaces the adapter's whole list.
        adapter.items = products
    }

    private fun handleMaxProductsAmount(maxProductsAmount: Int) {
        // The limit fills the resource's placeholder as text, so 5 is inserted as "5".
        binding.description.text = getString(
            R.string.fragment_products_tab_description,
            maxProductsAmount.toString()
        )
    }
}
