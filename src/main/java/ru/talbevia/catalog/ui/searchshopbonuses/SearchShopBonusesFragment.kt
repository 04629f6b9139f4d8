/*
 * Shows a searchable two-column grid of shop bonuses that a view model supplies. The fragment
 * builds its DI component in onCreate, before the view model is first read. onCreateView then
 * binds the views and passes the sort type from the arguments to the view model before calling
 * start(). It observes the bonus list into the adapter, and the empty-state layout is updated once
 * each list is applied. Search text goes to the view model, and only while the fragment is resumed
 * does the activity's back action lead to navigateToMore.
 */
package ru.talbevia.catalog.ui.searchshopbonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar

import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.model.IncreasePercentageBonuses
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.model.ShopBonusesSortType
import ru.talbevia.catalog.ui.searchshopbonuses.di.SearchShopBonusesComponent
import ru.talbevia.catalog.ui.searchshopbonuses.viewmodels.SearchShopBonusesViewModel
import ru.talbevia.catalog.ui.shopbonuses.adapter.ShopBonusesAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.R as UiR
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.view.CustomSearchView

class SearchShopBonusesFragment : BaseFragment() {

    private lateinit var component: SearchShopBonusesComponent
    /**
     * The factory lambda reads component when the view model is first accessed, so component must
     * already be set by onCreate.
     */
    private val viewModel by viewModels<SearchShopBonusesViewModel> { component.viewModelFactory() }

    /**
     * Lazy, so one adapter serves the fragment instance even if its view is rebuilt.
     */
    private val adapter by lazy {
        ShopBonusesAdapter(
            onItemClick = ::onItemClicked
        )
    }

    private lateinit var bonusesList: RecyclerView
    private lateinit var toolbar: MaterialToolbar
    private lateinit var search: CustomSearchView
    private lateinit var emptyDataLayout: FrameLayout
    private lateinit var progressGroup: Group

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = CatalogComponent.get().searchShopBonusesComponent().build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_search_shop_bonuses, container, false)

        (activity as IMainActivity).setToolbarVisibility(false)

        toolbar = view.findViewById(R.id.toolbar)
        search = view.findViewById(R.id.search)
        bonusesList = view.findViewById(R.id.bonuses_list)
        emptyDataLayout = view.findViewById(R.id.empty_data_layout)
        progressGroup = view.findViewById(R.id.progress_group)

        initToolbar()
        initRecycler()

        // The sort is set before start() so the first load uses it. Without an argument it falls
        // back to IncreasePercentageBonuses.
        viewModel.bonusesSort = (
            arguments?.getParcelable(SORT_TYPE_KEY) ?: IncreasePercentageBonuses
        )
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        viewModel.shopBonusesLiveData.observe(viewLifecycleOwner, ::handleShopBonuses)

        viewModel.start()

        with(emptyDataLayout.findViewById<TextView>(R.id.empty_data_text)) {
            text = getString(R.string.text_empty)
            setTextColor(ContextCompat.getColor(context, UiR.color.Text_1))
        }

        search.setTextChangeListener(viewModel::search)

        return view
    }

    private fun initToolbar() {
        toolbar.menu.findItem(UiR.id.search_item).icon?.setTint(
            ContextCompat.getColor(requireContext(), UiR.color.Text_4)
        )
        toolbar.setNavigationOnClickListener { (activity as IMainActivity).navigateToMore() }
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                UiR.id.search_item -> viewModel.navigateBack()
            }
            // Returns false for every item, so clicks are reported as not consumed; only the
            // search item acts, calling navigateBack.
            false
        }
    }

    private fun handleShopBonuses(shopBonuses: List<ShopBonus>) {
        // Visibility is set in the commit callback, after the list has been applied. An empty
        // result shows the empty layout and a non-empty one hides it.
        adapter.submitList(shopBonuses) {
            emptyDataLayout.visibility = if (shopBonuses.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun initRecycler() {
        bonusesList.addItemDecoration(GridLayoutDecorator())
        // Two spans give two cards per row.
        bonusesList.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        bonusesList.adapter = adapter
    }

    private fun onItemClicked(shopBonus: ShopBonus) = viewModel.onShopBonusClicked(shopBonus)

    override fun onResume() {
        // The back handler is installed on resume and cleared in onPause, so the activity only
        // calls it while this fragment is in the foreground.
        super.onResume()
        (activity as IMainActivity).apply { onBackPressed = { navigateToMore() } }
    }

    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).onBackPressed = null
    }

    companion object {
        private const val SORT_TYPE_KEY = "SORT_TYPE_KEY"

        /**
         * Stores the sort type under SORT_TYPE_KEY, which onCreateView reads back before the view
         * model starts.
         */
        fun newInstance(sortType: ShopBonusesSortType): SearchShopBonusesFragment {
            val fragment = SearchShopBonusesFragment()

            fragment.arguments = Bundle().apply {
                putParcelable(SORT_TYPE_KEY, sortType)
            }

            return fragment
        }
    }
}
