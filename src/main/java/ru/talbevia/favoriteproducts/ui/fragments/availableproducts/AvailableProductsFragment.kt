/*
 * Shows a grid of available products driven by AvailableProductsViewModel. Settings arrive as a
 * Parcelable argument and are handed to the view model in onCreate. The view then observes the
 * products, error and loading LiveData before calling start. User input is forwarded to the view
 * model: search text, swipe refresh, the menu search item, product clicks, and toolbar and back
 * navigation. The host activity must implement IMainActivity and also be an AppCompatActivity,
 * because the fragment casts it to both. The back handler is installed only while the fragment is
 * resumed.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.FragmentAvailableProductsBinding
import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.favoriteproducts.model.AvailableProductsSettings
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.adapter.AvailableProductsAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.R as UiR

class AvailableProductsFragment : BaseFragment() {

    companion object {
        private const val SETTINGS_KEY = "SETTINGS_KEY"

        /**
         * Settings go into the arguments bundle under SETTINGS_KEY, so onCreate can read them back
         * even after the fragment is recreated by the system.
         */
        fun newInstance(settings: AvailableProductsSettings): AvailableProductsFragment {
            val fragment = AvailableProductsFragment()

            val arguments = Bundle()
            arguments.putParcelable(SETTINGS_KEY, settings)
            fragment.arguments = arguments

            return fragment
        }
    }

    private lateinit var component: FavoriteProductsComponent

    private lateinit var viewModel: AvailableProductsViewModel

    private lateinit var binding: FragmentAvailableProductsBinding

    /**
     * Lazy, so one adapter is kept for the fragment instance and reused when the view is
     * recreated; item clicks pass through handleClick to the view model.
     */
    private val productsAdapter by lazy { AvailableProductsAdapter { handleClick(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = FavoriteProductsComponent.get()
        // The provider is scoped to this fragment, so the same view model comes back after a
        // configuration change; settings are reassigned to it on every onCreate.
        viewModel = ViewModelProviders.of(this, component.provideAvailableProductsViewModel())
            .get(AvailableProductsViewModel::class.java)

        // A missing argument falls back to default AvailableProductsSettings instead of failing.
        val settings: AvailableProductsSettings =
            requireArguments().getParcelable(SETTINGS_KEY) ?: AvailableProductsSettings()

        viewModel.settings = settings
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailableProductsBinding.inflate(inflater, container, false)

        val mainActivity = activity as IMainActivity
        mainActivity.setToolbarVisibility(false)
        mainActivity.setNavigationBarVisibility(true)

        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and not
        // stacked when onCreateView runs again.
        viewModel.productsLiveData.observe(viewLifecycleOwner) { handleProducts(it) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleLoading(it) }

        // Called after the observers are registered and again on every view creation.
        viewModel.start()

        initView()

        setHasOptionsMenu(true)

        return binding.root
    }

    private fun initView() {
        val currentActivity = (activity as AppCompatActivity)
        currentActivity.setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

        binding.search.setTextChangeListener(viewModel::search)

        // In search mode pull-to-refresh is disabled and the search box is shown; otherwise the
        // reverse.
        binding.swipeRefresh.isEnabled = !viewModel.settings.isSearch
        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once; progress is shown instead through progressGroup
            // in handleLoading.
            binding.swipeRefresh.isRefreshing = false

            viewModel.reloadData()
        }

        binding.searchContainer.isVisible = viewModel.settings.isSearch

        binding.layoutEmptyData.emptyDataText.apply {
            text = getString(R.string.fragment_available_products_empty_data)
            setTextColor(ContextCompat.getColor(context, UiR.color.Text_2))
        }

        binding.products.apply {
            addItemDecoration(GridLayoutDecorator())

            itemAnimator = null
            adapter = productsAdapter
        }
    }

    fun handleLoading(isLoading: Boolean) {
        binding.progressGroup.isVisible = isLoading
    }

    fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    fun handleClick(
        product: AvailableProduct
    ) {
        viewModel.onProductClicked(product)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(UiR.menu.search_menu, menu)

        menu.findItem(UiR.id.search_item).icon?.setTint(ContextCompat.getColor(requireContext(), UiR.color.Text_4))

        // Ensures the search item is shown, which onOptionsItemSelected forwards to
        // onSearchClicked.
        setMenuVisibility(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == UiR.id.search_item) {
            viewModel.onSearchClicked()
            true
        } else {
            false
        }
    }

    fun handleProducts(products: List<AvailableProduct>) {
        // The empty state is updated in the commit callback, after the list is applied, so the
        // placeholder matches what is displayed. For example, non-empty search text with no
        // results shows the not-found text in Text_1, while no search text and no results shows
        // the default message in Text_2.
        productsAdapter.submitList(products) {
            binding.layoutEmptyData.root.isVisible = products.isEmpty()

            binding.layoutEmptyData.emptyDataText.apply {
                if (binding.search.lastText.isNotEmpty() && products.isEmpty()) {
                    text = getString(R.string.layout_empty_data_not_found)
                    setTextColor(ContextCompat.getColor(context, UiR.color.Text_1))
                } else {
                    text = getString(R.string.fragment_available_products_empty_data)
                    setTextColor(ContextCompat.getColor(context, UiR.color.Text_2))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as IMainActivity).onBackPressed = { viewModel.navigateBack() }
    }

    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).onBackPressed = null
    }
}
