/*
 * A filter screen with two toggle buttons, a list of filter items, a clear action and an apply
 * menu item. In onCreate it builds its Dagger subcomponent, injects itself, gets the presenter
 * through the MVP delegate and initializes it, and it creates its views in onCreateView. Each
 * button, list item and menu action is passed to the presenter. The presenter sends state back
 * through the FilterTypeView methods. The presenter must be assigned before any of these callbacks
 * fire, because they all read typePresenter.
 */
package ru.talbevia.shops.ui.fragment.filtertype

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.R
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.ui.fragment.filtertype.adapter.FilterTypeAdapter
import ru.talbevia.shops.ui.fragment.filtertype.adapter.ItemDecoration
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.ui.fragment.base.MvpFragment

class FilterTypeFragment : MvpFragment(), FilterTypeView {

    lateinit var component: FilterTypeComponent
    lateinit var typePresenter: FilterTypePresenter

    private lateinit var aroundClockButton: AppCompatButton
    private lateinit var besideButton: AppCompatButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var filterClear: TextView

    /**
     * The adapter is created lazily, and its click lambda reads typePresenter only when an item is
     * tapped, which is after onCreate has assigned it.
     */
    private val filterAdapter by lazy {
        FilterTypeAdapter {
            typePresenter.onFilterItemClicked(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before the factory lambda below runs, since that lambda calls
        // component.presenter().
        component = ShopsComponent.get().filterTypeComponent()
        component.inject(this)

        super.onCreate(savedInstanceState)
        // The delegate receives a factory and the presenter class, and the result is cast, so a
        // presenter of any other type would throw ClassCastException.
        typePresenter = mvpDelegate.getPresenter({ component.presenter() }, FilterTypePresenter::class.java) as FilterTypePresenter
        typePresenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)

        // Without this, onCreateOptionsMenu is not called and the apply item never appears.
        setHasOptionsMenu(true)
        (activity as IMainActivity).apply {
            setTextTitle(getString(ru.talbevia.ui.R.string.fragment_filter_title).uppercase(Locale.getDefault()))
            setIconBack(true)
            setNavigationOnClickListener()
        }
        initViews(view)

        return view
    }

    private fun initViews(view: View) {
        aroundClockButton = view.findViewById(R.id.aroundClockButton)
        aroundClockButton.setOnClickListener {
            // The button flips its own state first and then reports the new value, so a button
            // that was inactive passes true.
            aroundClockButton.isActivated = !aroundClockButton.isActivated
            typePresenter.onAroundClockBtnClicked(aroundClockButton.isActivated)
        }

        besideButton = view.findViewById(R.id.besideButton)
        besideButton.setOnClickListener {
            besideButton.isActivated = !besideButton.isActivated
            typePresenter.onBesideBtnClicked(besideButton.isActivated)
        }

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity() as Context)
        recyclerView.adapter = filterAdapter
        recyclerView.addItemDecoration(
            ItemDecoration(resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.filter_type_offset))
        )

        filterClear = view.findViewById(R.id.filterClear)
        filterClear.setOnClickListener {
            typePresenter.onFilterClearBtnClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_toolbar_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the apply item is consumed. Returning false leaves other items to other handlers.
        if (item.itemId == R.id.apply_item_menu) {
            typePresenter.applyBtnClicked()
            return true
        }
        return false
    }

    override fun setFilterItems(list: List<FilterTypeModel>) {
        // The adapter's whole item list is replaced with the presenter's list.
        filterAdapter.items = list
    }

    /**
     * Setting the state directly does not run the click listener, so state coming from the
     * presenter is not sent back to it.
     */
    override fun aroundClockButtonActivated(activate: Boolean) {
        aroundClockButton.isActivated = activate
    }

    override fun besideButtonActivated(activate: Boolean) {
        besideButton.isActivated = activate
    }

    companion object {
        fun newInstance(): FilterTypeFragment = FilterTypeFragment()
    }
}
