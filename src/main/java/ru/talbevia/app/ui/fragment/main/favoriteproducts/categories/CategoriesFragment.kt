/*
 * Shows the user's categories in a two-column grid with pull-to-refresh, an empty-data label and
 * error messages, with the data coming from CategoriesViewModel. onCreate takes the Dagger
 * component from the host MainActivity and builds the view model through that component's factory.
 * onCreateView then inflates the layout, sets the activity title and back icon, wires item clicks
 * and refresh gestures to the view model, and observes its four LiveData streams before calling
 * start(). Each stream feeds one setter that updates the adapter, the refresh spinner, the empty
 * label or an error message.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.adapter.CategoriesAdapter
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.decorator.ItemDecoration
import ru.talbevia.db.model.Category
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class CategoriesFragment : BaseFragment(){

    companion object {
        fun newInstance() = CategoriesFragment()
    }

    lateinit var component: CategoriesComponent
    private lateinit var recycler: RecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var emptyData: TextView

    private lateinit var viewModel: CategoriesViewModel
    private val adapter = CategoriesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host is cast to MainActivity, so under any other activity this throws
        // ClassCastException.
        component = (activity as MainActivity).component().categoriesComponent()
        // Scoping to this fragment lets the same view model instance survive configuration
        // changes, so an ongoing load is not restarted.
        viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(CategoriesViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_categories, container, false)
        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.fragment_categories_title))
        (activity as MainActivity).setIconBack(true)
        // Must run before recycler or swipeRefresh are touched, because reading an unset lateinit
        // property throws.
        initViews(view)
        // Two columns laid out vertically, so items fill left to right and then go down row by
        // row.
        recycler.layoutManager =
            GridLayoutManager(
                requireContext(),
                2,
                LinearLayoutManager.VERTICAL,
                false
            )
        recycler.addItemDecoration(
            ItemDecoration(
                resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.categories_item_offset)
            )
        )
        // The adapter is a field created with the fragment, so it outlives each view; the click
        // callback and its binding are set again each time the view is created.
        adapter.onCategoryItemClicked = { viewModel.onCategoryClicked(it) }
        recycler.adapter = adapter
        swipeRefresh.setOnRefreshListener { viewModel.onSwipeToRefresh() }

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, Observer(::setData))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer(::setLoading))
        viewModel.emptyLiveData.observe(viewLifecycleOwner, Observer(::setEmptyDataVisibility))
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer(::showError))

        // Called only after every observer is attached, once per view creation.
        viewModel.start()
        return view
    }

    /**
     * Undoes the back icon that onCreateView turned on.
     */
    override fun onDestroy() {
        (activity as MainActivity).setIconBack(false)
        super.onDestroy()
    }

    private fun initViews(view: View) {
        recycler = view.findViewById(R.id.recycler)
        emptyData = view.findViewById(R.id.empty_data)
        swipeRefresh = view.findViewById(R.id.swipe_refresh)
    }

    internal fun setData(items: List<Category>) {
        adapter.setItems(items)
    }

    internal fun setEmptyDataVisibility(isVisible: Boolean) {
        emptyData.isVisible = isVisible
    }

    internal fun setLoading(isLoading: Boolean) {
        swipeRefresh.isRefreshing = isLoading
    }

    /**
     * requireView throws if the fragment has no view at that moment.
     */
    internal fun showError(msg: String) {
        (activity as IMainActivity).showError(requireView(), msg)
    }
}
