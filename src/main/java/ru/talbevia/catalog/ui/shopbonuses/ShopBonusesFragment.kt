/*
 * Shows shop bonuses in a two-column grid, with the list, the sort button label and requests to
 * open the sort dialog all coming from a view model owned by the parent fragment. onCreate builds
 * the DI component first, because the view model factory reads it. onCreateView finds the views,
 * registers the dialog result listener, sets up the grid and then observes three LiveData streams.
 * Item taps and sort button taps go to the view model. The sort type picked in the dialog comes
 * back as a fragment result and is passed on to the view model too.
 */
package ru.talbevia.catalog.ui.shopbonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.model.BonusNameFirstToLast
import ru.talbevia.catalog.model.BonusNameLastToFirst
import ru.talbevia.catalog.model.IncreasePercentageBonuses
import ru.talbevia.catalog.model.ReducePercentageBonuses
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.model.ShopBonusesSortType
import ru.talbevia.catalog.ui.promotionalproducts.di.PromotionalProductsComponent
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel
import ru.talbevia.catalog.ui.shopbonuses.adapter.ShopBonusesAdapter
import ru.talbevia.catalog.ui.shopbonuses.dialog.ShopBonusesSortDialog
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment

class ShopBonusesFragment : BaseFragment() {

    /**
     * Must be set in onCreate before viewModel is first read, since factoryProducer reads this
     * lateinit field and would throw if it were unset.
     */
    private lateinit var component: PromotionalProductsComponent

    private lateinit var btnSort: TextView
    private lateinit var bonusesList: RecyclerView
    private lateinit var emptyDataLayout: FrameLayout

    // Shared with the parent fragment
    private val viewModel by viewModels<PromotionalProductsViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { component.viewModelFactory() }
    )

    /**
     * Lazy, so one adapter lives for the whole fragment instance and is reused when the view is
     * recreated. Item clicks reach the view model through onItemClicked.
     */
    private val adapter by lazy {
        ShopBonusesAdapter(
            ::onItemClicked
        )
    }

    companion object {
        fun newInstance(): ShopBonusesFragment {
            return ShopBonusesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = CatalogComponent.get().promotionalProductsComponent().build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_shop_bonuses, container, false)

        btnSort = view.findViewById(R.id.btn_sort)
        bonusesList = view.findViewById(R.id.bonuses_list)
        emptyDataLayout = view.findViewById(R.id.empty_data_layout)

        handleResults()
        // Runs before the observers are added, so the first list delivered lands in an adapter
        // already attached to the grid.
        initRecycler()

        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and added again on the next onCreateView.
        viewModel.shopBonusesLiveData.observe(viewLifecycleOwner, ::handleShopBonuses)
        viewModel.bonusesSortTypeLiveData.observe(viewLifecycleOwner, ::handleBonusesSortType)
        viewModel.showBonusesSortDialogLiveData.observe(
            viewLifecycleOwner,
            ::handleShowBonusesSortDialog
        )

        val emptyDataText = emptyDataLayout.findViewById<TextView>(R.id.empty_data_text)
        emptyDataText.text = getString(R.string.text_empty_catalog)
        emptyDataText.setTextColor(ContextCompat.getColor(emptyDataText.context, ru.talbevia.ui.R.color.Text_2))

        btnSort.setOnClickListener {
            viewModel.onSortBonusesClicked()
        }

        return view
    }

    private fun onItemClicked(shopBonus: ShopBonus) {
        viewModel.onShopBonusClicked(shopBonus)
    }

    private fun handleShopBonuses(shopBonuses : List<ShopBonus>) {
        // Visibility is set in the commit callback, so the placeholder changes only after the diff
        // is applied. For example, an empty list shows it and a list of three items hides it.
        adapter.submitList(shopBonuses) {
            emptyDataLayout.visibility = if (shopBonuses.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun initRecycler() {
        bonusesList.addItemDecoration(GridLayoutDecorator())
        bonusesList.layoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        bonusesList.adapter = adapter
    }

    private fun handleBonusesSortType(sortType: ShopBonusesSortType) {
        // The when maps each of the four sort types to its own string resource.
        btnSort.text = when(sortType) {
            is IncreasePercentageBonuses -> getString(R.string.fragment_shop_bonuses_increase_percentage_bonuses)
            is ReducePercentageBonuses -> getString(R.string.fragment_shop_bonuses_reduce_percentage_bonuses)
            is BonusNameFirstToLast -> getString(R.string.text_name_first_to_last)
            is BonusNameLastToFirst -> getString(R.string.text_name_last_to_first)
        }
    }

    private fun handleShowBonusesSortDialog(sortType: ShopBonusesSortType) {
        // Shown through parentFragmentManager, the same manager that holds the listener registered
        // in handleResults.
        ShopBonusesSortDialog.newInstance(sortType).show(parentFragmentManager, "ShopBonusesSortDialog")
    }

    private fun handleResults() {
        // The request key matches the dialog tag. If the bundle has no value under ARGS_SORT_TYPE,
        // the value is null and no sort change is sent.
        setFragmentResultListener("ShopBonusesSortDialog") { _, bundle ->
            val sortType = bundle.getParcelable<ShopBonusesSortType>("ARGS_SORT_TYPE")
            sortType?.let { viewModel.sortBonusesChanged(sortType) }
        }
    }
}
