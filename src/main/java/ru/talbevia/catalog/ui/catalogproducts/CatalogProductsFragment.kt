/*
 * Shows products in a two-column grid, in either catalog mode or search mode, using the
 * CatalogProductsViewModel. onCreate reads the launch params from the arguments and builds the DI
 * component that supplies the view model factory. onCreateView then binds the views, subscribes
 * the handlers to the view model's LiveData and calls start. User actions are forwarded to the
 * view model: search text, the sort button, pull to refresh, the search menu item, product taps
 * and back. The chosen sort comes back from the bottom sheet through a fragment result.
 */
package ru.talbevia.catalog.ui.catalogproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.MaterialToolbar

import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.model.FirstCheap
import ru.talbevia.catalog.model.FirstDear
import ru.talbevia.catalog.model.NameFirstToLast
import ru.talbevia.catalog.model.NameLastToFirst
import ru.talbevia.catalog.model.Product
import ru.talbevia.catalog.model.SortType
import ru.talbevia.catalog.ui.catalogproducts.adapter.ProductsAdapter
import ru.talbevia.catalog.ui.catalogproducts.di.CatalogProductsComponent
import ru.talbevia.catalog.ui.catalogproducts.dialog.SortTypeBottomSheetDialog
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.catalog.ui.catalogproducts.models.ProductsCheckState
import ru.talbevia.catalog.ui.catalogproducts.models.ProductsState
import ru.talbevia.catalog.ui.catalogproducts.models.SearchProductsState
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.view.CustomSearchView

/**
 * Фрагмент отображения продуктов
 */
class CatalogProductsFragment : BaseFragment() {

    companion object {
        /** Ключ для передачи параметров экрана */
        const val ARGS_PARAMS_ID = "ARGS_PARAMS_ID"

        /**
         * Метод создания фрагмента
         *
         * @param params параметры фрагмента
         *
         * @return созданный фрагмент
         */
        fun newInstance(
            params: CatalogProductsParams,
        ) = CatalogProductsFragment().apply {
            // onCreate reads this bundle under ARGS_PARAMS_ID and fails through !! if the entry is
            // absent, so the fragment has to be created through newInstance.
            arguments = Bundle().apply {
                putParcelable(ARGS_PARAMS_ID, params)
            }
        }
    }

    private lateinit var component: CatalogProductsComponent

    private val viewModel: CatalogProductsViewModel by viewModels { component.viewModelFactory() }

    /**
     * Lazy, so one adapter lives for the whole fragment instance and is reattached to each new
     * RecyclerView. Item taps go to handleClick.
     */
    private val adapter by lazy { ProductsAdapter(::handleClick) }

    private lateinit var toolbar: MaterialToolbar
    private lateinit var search: CustomSearchView
    private lateinit var btnSort: TextView
    private lateinit var products: RecyclerView
    private lateinit var searchContainer: FrameLayout
    private lateinit var sortTagsContainer: LinearLayout
    private lateinit var emptyDataLayout: FrameLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progressGroup: Group
    /**
     * Set from the launch params. It disables swipe refresh while the screen is in search mode.
     */
    private var isSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params: CatalogProductsParams =
            requireArguments().getParcelable<CatalogProductsParams>(ARGS_PARAMS_ID)!!
        // The argument is read a second time here, so the component gets a params value equal to
        // the one checked below.
        component = CatalogComponent.get().catalogProductsComponent().setParams(
            requireArguments().getParcelable<CatalogProductsParams>(ARGS_PARAMS_ID)!!
        ).build()
        isSearch = params.state is SearchProductsState
        // In search mode, the initial sort type from the params is passed to the view model before
        // any view exists.
        if (params.state is SearchProductsState) viewModel.sortChanged(params.state.sortType)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_catalog_products, container, false)
        (activity as IMainActivity).run {
            setToolbarVisibility(false)
            setNavigationBarVisibility(true)
        }
        toolbar = view.findViewById(R.id.toolbar)
        search = view.findViewById(ru.talbevia.catalog.R.id.search)
        btnSort = view.findViewById(R.id.btn_sort)
        products = view.findViewById(R.id.products)
        searchContainer = view.findViewById(R.id.search_container)
        sortTagsContainer = view.findViewById(R.id.sort_tags_container)
        emptyDataLayout = view.findViewById(R.id.empty_data_layout)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
        progressGroup = view.findViewById(R.id.progress_group)
        // This is the default empty-state text. handleProducts rewrites it each time a list is
        // committed.
        with(emptyDataLayout.findViewById<TextView>(R.id.empty_data_text)) {
            this.text = getString(R.string.text_empty_catalog)
            this.setTextColor(
                ContextCompat.getColor(
                    this.context, ru.talbevia.ui.R.color.Text_2
                )
            )
        }

        // The recycler is set up and the sort result listener registered before the LiveData
        // observers, which may deliver products straight away.
        initRecycler()
        handleResults()

        viewModel.stateLiveData.observe(viewLifecycleOwner, ::handleState)
        viewModel.productsLiveData.observe(viewLifecycleOwner, ::handleProducts)
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner, ::handleSortType)
        viewModel.showSortDialog.observe(viewLifecycleOwner, ::handleShowSortDialog)
        viewModel.errorLiveData.observe(viewLifecycleOwner, ::handleError)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::handleLoading)
        // Called on every view creation, including when the fragment returns from the back stack,
        // and only after all observers are attached.
        viewModel.start()
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        search.setTextChangeListener(viewModel::search)
        btnSort.setOnClickListener {
            viewModel.onSortClicked()
        }
        // Refresh is allowed only outside search mode.
        swipeRefresh.isEnabled = !isSearch
        swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once. Loading progress is instead shown by
            // progressGroup through loadingLiveData.
            swipeRefresh.isRefreshing = false
            viewModel.reloadData()
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        return view
    }

    private fun handleResults() {
        // The key is the same string used as the dialog tag in handleShowSortDialog. A bundle with
        // no SortType under ARGS_SORT_TYPE is ignored.
        setFragmentResultListener("SortTypeBottomSheetDialog") { _, bundle ->
            val sortType: SortType? = bundle.getParcelable("ARGS_SORT_TYPE")
            sortType?.let(viewModel::sortChanged)
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        progressGroup.isVisible = isLoading
    }

    private fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    private fun handleClick(product: Product) {
        viewModel.onProductClicked(product)
    }

    /**
     * The dialog is shown on parentFragmentManager, the same manager that
     * setFragmentResultListener in handleResults listens on.
     */
    private fun handleShowSortDialog(sortType: SortType) {
        SortTypeBottomSheetDialog.newInstance(sortType)
            .show(parentFragmentManager, "SortTypeBottomSheetDialog")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ru.talbevia.ui.R.menu.search_menu, menu)
        val searchMenuItem = menu.findItem(ru.talbevia.ui.R.id.search_item)
        // If the menu item has no icon, the tint is skipped.
        searchMenuItem.icon?.setTint(
            ContextCompat.getColor(
                requireContext(), ru.talbevia.ui.R.color.Text_4
            )
        )
        setMenuVisibility(true)
    }

    /**
     * Only the search item is consumed. Any other item returns false so that other handlers can
     * still process it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        ru.talbevia.ui.R.id.search_item -> {
            viewModel.onSearchClicked()
            true
        }
        else -> {
            false
        }
    }

    /**
     * The when has no else branch, so every SortType subtype needs its own label here. Adding a
     * subtype means adding a branch.
     */
    private fun handleSortType(sortType: SortType) {
        btnSort.text = getString(
            when (sortType) {
                is NameLastToFirst -> ru.talbevia.catalog.R.string.text_name_last_to_first
                is NameFirstToLast -> ru.talbevia.catalog.R.string.text_name_first_to_last
                is FirstDear -> ru.talbevia.catalog.R.string.text_sort_first_dear
                is FirstCheap -> ru.talbevia.catalog.R.string.text_sort_first_cheap
            }
        )
    }

    /**
     * The empty state is updated in the submitList commit callback, so it changes only after the
     * diff has been applied. For example, with search text "abc" and an empty list, the text
     * becomes text_empty in Text_1. With an empty search field, or with a non-empty list where the
     * layout is hidden anyway, it goes back to text_empty_catalog in Text_2.
     */
    private fun handleProducts(productsList: List<Product>) {
        adapter.submitList(productsList) {
            emptyDataLayout.isVisible = productsList.isEmpty()
            with(emptyDataLayout.findViewById<TextView>(R.id.empty_data_text)) {
                if (search.lastText.isNotEmpty() && productsList.isEmpty()) {
                    this.text = getString(R.string.text_empty)
                    this.setTextColor(
                        ContextCompat.getColor(
                            this.context, ru.talbevia.ui.R.color.Text_1
                        )
                    )
                } else {
                    this.text = getString(R.string.text_empty_catalog)
                    this.setTextColor(
                        ContextCompat.getColor(
                            this.context, ru.talbevia.ui.R.color.Text_2
                        )
                    )
                }
            }
        }
    }

    private fun initRecycler() {
        // The decorator is added to each new RecyclerView from onCreateView, so it is not stacked
        // twice on the same view. Setting the item animator to null turns off change animations.
        products.addItemDecoration(GridLayoutDecorator())
        products.itemAnimator = null
        products.layoutManager = GridLayoutManager(context, 2)
        products.adapter = adapter
    }

    /**
     * The search bar shows only in SearchProductsState, and the sort tags only in
     * ProductsCheckState.
     */
    private fun handleState(productsState: ProductsState) {
        searchContainer.isVisible = productsState is SearchProductsState
        sortTagsContainer.isGone = productsState !is ProductsCheckState
    }

    /**
     * The activity's back action is routed to the view model only while this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        (activity as IMainActivity).onBackPressed = {
            viewModel.navigateBack()
        }
    }

    /**
     * Clearing the handler on pause stops a fragment that is no longer visible from catching back
     * presses.
     */
    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).onBackPressed = null
    }
}
