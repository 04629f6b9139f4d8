/*
 * Shows catalog categories in a two-column grid and passes taps to a view model shared with the
 * parent fragment. onCreate builds the component before the view model is first read, because its
 * factory comes from that component. onCreateView binds the views, sets up the grid and then
 * observes the category list. Each list goes to the adapter, and the empty-data placeholder tracks
 * whether that list is empty.
 */
package ru.talbevia.catalog.ui.shopcatalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.model.Category
import ru.talbevia.catalog.ui.promotionalproducts.di.PromotionalProductsComponent
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel
import ru.talbevia.catalog.ui.shopcatalog.adapter.CategoryAdapter
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment

class ShopCatalogFragment : BaseFragment() {
    private lateinit var catalogList: RecyclerView
    private lateinit var emptyDataLayout: FrameLayout

    private lateinit var component: PromotionalProductsComponent

    /**
     * Scoped to the parent fragment, so children of the same parent share one instance and its
     * category data; requireParentFragment throws if an activity hosts this fragment directly.
     */
    private val viewModel by viewModels<PromotionalProductsViewModel>(
        { requireParentFragment() },
        factoryProducer = { component.viewModelFactory() }
    )

    /**
     * Lazy, so one adapter is built on first use and kept when the view is recreated.
     */
    private val adapter by lazy {
        CategoryAdapter(::onItemClicked)
    }

    private fun onItemClicked(id: String) {
        viewModel.onCatalogClicked(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = CatalogComponent.get()
            .promotionalProductsComponent()
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_category_products, container, false).apply {
            catalogList = findViewById(R.id.catalog_list)
            emptyDataLayout = findViewById(R.id.empty_data_layout)
        }

        // Must follow the findViewById calls above; reading catalogList earlier throws because it
        // is lateinit.
        initRecycler()

        viewModel.categoryLiveData.observe(viewLifecycleOwner, ::handleCategory)

        emptyDataLayout.findViewById<TextView>(R.id.empty_data_text)
            .also {
                it.text = getString(R.string.text_empty_catalog)
                it.setTextColor(ContextCompat.getColor(it.context, ru.talbevia.ui.R.color.Text_2))
            }

        setHasOptionsMenu(true)
        return view
    }

    private fun handleCategory(categoryList: List<Category>) {
        // Visibility is set in the commit callback, so the placeholder changes only after the
        // adapter has applied the new list.
        adapter.submitList(categoryList) {
            emptyDataLayout.visibility =
                if (categoryList.isEmpty()) View.VISIBLE
                else View.GONE
        }
    }

    private fun initRecycler() {
        catalogList.addItemDecoration(GridLayoutDecorator())
        // Two columns stacked vertically; with five categories that gives three rows, the last
        // holding one item.
        catalogList.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        catalogList.adapter = adapter
    }

    companion object {
        fun newInstance() = ShopCatalogFragment()
    }
}
