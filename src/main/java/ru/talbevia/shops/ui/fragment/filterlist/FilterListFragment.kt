/*
 * Shows a searchable list of filter options for one FilterType. The type travels in the fragment
 * arguments and is bound into FilterListComponent, which injects the fragment and creates
 * FilterListPresenter. Search text and item clicks go to the presenter, and the presenter pushes
 * the matching items back through setItems. The views are only created and wired in onCreateView,
 * after onCreate has set up the type, component and presenter.
 */
package ru.talbevia.shops.ui.fragment.filterlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talbevia.shops.R
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.ui.fragment.filterlist.adapter.FilterListAdapter
import ru.talbevia.shops.ui.fragment.filtertype.adapter.ItemDecoration
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.utils.android.emptyString
import ru.talbevia.ui.R as UiR

class FilterListFragment : MvpFragment(), FilterListView {

    companion object {
        private const val ARG_FILTER_TYPE = "ARG_FILTER_TYPE"

        /**
         * Only the integer code is stored in the bundle, and onCreate maps it back through
         * FilterType.valueOf, so the two must stay in step.
         */
        fun newInstance(filterType: FilterType): FilterListFragment {
            return FilterListFragment().apply {
                val args = Bundle()
                args.putInt(ARG_FILTER_TYPE, filterType.code)
                arguments = args
            }
        }
    }

    lateinit var component: FilterListComponent

    lateinit var presenter: FilterListPresenter

    private lateinit var filterType: FilterType

    /**
     * This is lazy, so presenter is only read when a row is clicked, which happens after onCreate
     * has assigned it.
     */
    private val adapter: FilterListAdapter by lazy {
        FilterListAdapter { name, id ->
            presenter.onFilterItemClicked(name, id)
        }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every keystroke is forwarded immediately, with no debouncing, so any filtering cost
        // falls on the presenter per character.
        override fun onTextChanged(searchText: CharSequence?, start: Int, before: Int, count: Int) {
            presenter.onSearchTextChanged(searchText.toString())
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var searchView: LinearLayout
    private lateinit var searchEditText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        // The non-null assertion throws if the fragment was created without newInstance, because
        // then it has no arguments.
        filterType = FilterType.valueOf(arguments!!.getInt(ARG_FILTER_TYPE))
        component = ShopsComponent.get()
            .filterListComponent()
            .setType(filterType)
            .build()
        // The component is built and injection runs before super.onCreate, so injected members
        // exist before the base class does its own setup.
        component.inject(this)

        super.onCreate(savedInstanceState)

        // The presenter is requested from mvpDelegate by class, with the component passed as the
        // factory lambda.
        presenter = mvpDelegate.getPresenter({
            component.presenter()
        }, FilterListPresenter::class.java) as FilterListPresenter

        // Called on every onCreate, so it also runs again when the fragment is re-created.
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_filter_list, container, false)
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        searchView = view.findViewById(R.id.searchView)
        searchEditText = view.findViewById(R.id.searchEditText)
        searchEditText.hint = createSearchHint(filterType)
        searchEditText.addTextChangedListener(searchTextWatcher)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            ItemDecoration(
                resources.getDimensionPixelOffset(UiR.dimen.filter_item_offset)
            )
        )
        // The search row is shown for every type except SHOP_TYPE. For that type the hint is still
        // set, but it is never visible.
        setSearchViewVisible(filterType != FilterType.SHOP_TYPE)
    }

    private fun createSearchHint(filterType: FilterType): String {
        return when (filterType) {
            FilterType.CITY -> getString(
                UiR.string.fragment_filter_hint_prefix,
                getString(UiR.string.fragment_filter_cities)
            )
            FilterType.METRO -> getString(
                UiR.string.fragment_filter_hint_prefix,
                getString(UiR.string.fragment_filter_metro)
            )
            FilterType.SHOP_TYPE -> getString(
                UiR.string.fragment_filter_hint_prefix,
                getString(UiR.string.fragment_filter_type)
            )
            // UNKNOWN gets no hint text. Every other type gets the same prefix wrapped around a
            // type-specific word.
            FilterType.UNKNOWN -> emptyString()
        }
    }

    private fun setSearchViewVisible(visible: Boolean) {
        searchView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setItems(items: List<FilterItem>) {
        // The adapter's whole list is replaced, not merged with the old one.
        adapter.items = items
    }

    override fun showError(isError: Boolean) {
    }
}
