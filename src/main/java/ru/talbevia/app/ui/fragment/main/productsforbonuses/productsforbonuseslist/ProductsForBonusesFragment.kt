/*
 * Shows the user's bonus balance and a list of products they can get for bonuses, with all data
 * coming from ProductsForBonusesViewModel. In onCreate the fragment takes its component from the
 * hosting MainActivity and builds the ViewModel with that component's factory. In onCreateView it
 * inflates the layout, sends pull-to-refresh and item clicks back to the ViewModel, and subscribes
 * to five LiveData streams before calling start(). Each stream feeds one small binder that updates
 * a single piece of the UI. The host must be a MainActivity that also implements IMainActivity, or
 * the casts throw ClassCastException.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.floor
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.coupons.adapter.ItemDecoration
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.adapter.ProductsForBonusesAdapter
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class ProductsForBonusesFragment : BaseFragment() {
    lateinit var component: ProductsForBonusesComponent

    private lateinit var productsForBonusesViewModel: ProductsForBonusesViewModel
    private lateinit var bonusesCount: TextView
    private lateinit var productsForBonusesRecyclerView: RecyclerView
    private lateinit var productsForBonusesRecyclerViewAdapter: ProductsForBonusesAdapter
    private lateinit var emptyTextView: TextView
    private lateinit var swipeRefresh: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component has to exist before the ViewModel is built, because the ViewModel factory
        // comes from it.
        component = (activity as MainActivity).component().productsForBonusesComponent()

        // Because the provider is scoped to this fragment, the ViewModel survives configuration
        // changes, and the factory is only called when no instance exists yet.
        productsForBonusesViewModel = ViewModelProviders
            .of(this, component.viewModelFactory())
            .get(ProductsForBonusesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_products_for_bonuses_list, container, false)

        swipeRefresh = view.findViewById(R.id.swipeRefresh)
        swipeRefresh.setOnRefreshListener {
            productsForBonusesViewModel.onSwipeRefresh()
        }

        emptyTextView = view.findViewById(R.id.emptyTextView)
        bonusesCount = view.findViewById(R.id.availableBonusesTextView)

        productsForBonusesRecyclerView = view.findViewById(R.id.recyclerView)

        productsForBonusesRecyclerViewAdapter = ProductsForBonusesAdapter { productForBonuses, image ->
            productsForBonusesViewModel.onItemClick(productForBonuses, image)
        }

        // The decoration is added only when none is attached, so spacing never stacks on this
        // RecyclerView.
        if (productsForBonusesRecyclerView.itemDecorationCount == 0) {
            productsForBonusesRecyclerView.addItemDecoration(ItemDecoration())
        }

        productsForBonusesRecyclerView.adapter = productsForBonusesRecyclerViewAdapter
        productsForBonusesRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never pile up when it is recreated. They are registered before start() so
        // they receive whatever start() emits.
        productsForBonusesViewModel.apply {
            bonusesLiveData.observe(viewLifecycleOwner, Observer(::bindBonuses))
            productsForBonusesLiveData.observe(viewLifecycleOwner, Observer(::bindProductsForBonusesList))
            errorTextLiveData.observe(viewLifecycleOwner, Observer(::showError))
            isEmptyListLiveData.observe(viewLifecycleOwner, Observer(::showEmptyData))
            loadingLiveData.observe(viewLifecycleOwner, Observer(::setLoading))
            start()
        }

        return view
    }

    private fun setLoading(isLoading: Boolean) {
        swipeRefresh.isRefreshing = isLoading
    }

    /**
     * Errors are shown by the host activity and anchored to this fragment's root view.
     */
    private fun showError(error: String) {
        (activity as IMainActivity).showError(requireView(), error)
    }

    private fun showEmptyData(visible: Boolean) {
        if (visible) {
            emptyTextView.visibility = View.VISIBLE
            productsForBonusesRecyclerView.visibility = View.GONE
        } else {
            emptyTextView.visibility = View.GONE
            productsForBonusesRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * floor runs before formatting so the balance is cut down, never rounded up: 12.9 becomes 12.0
     * and shows as "12", where %.0f alone would show "13".
     */
    private fun bindBonuses(value: Double) {
        bonusesCount.text = String.format("%.0f", floor(value))
    }

    private fun bindProductsForBonusesList(productsForBonusesList: List<@JvmSuppressWildcards ProductForBonuses>) {
        // The adapter's whole list is replaced on each emission.
        productsForBonusesRecyclerViewAdapter.items = productsForBonusesList
    }

    companion object {
        fun newInstance() = ProductsForBonusesFragment()
    }
}
