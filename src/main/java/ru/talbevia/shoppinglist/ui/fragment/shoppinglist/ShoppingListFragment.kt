/*
 * Shows one shopping list's products and passes user actions to a ShoppingListViewModel, redrawing
 * the screen from the LiveData streams it exposes. Views and the adapter are built in
 * onCreateView, but the view model is only obtained in onActivityCreated, which then supplies list
 * id and name, attaches observers, calls start() and hooks adapter clicks. The screen mode decides
 * which buttons and menu items are visible, whether swipe-to-refresh works, and the list's bottom
 * padding. The back key goes to the view model only between onResume and onPause.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.telbevia.tablet.ui.fragment.base.withArgs
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shoppinglist.R
import ru.talbevia.shoppinglist.ShoppingListComponent
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.adapter.ProductsAdapter
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.decoration.DividerItemDecoration
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ScreenMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShopTitle
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShortProduct
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.android.AndroidUtils
import ru.talbevia.utils.helper.ProgressOverlayDelegate
import ru.talbevia.utils.model.UserError

class ShoppingListFragment : BaseFragment() {

    private lateinit var progressOverlayDelegate: ProgressOverlayDelegate

    private lateinit var viewModel: ShoppingListViewModel

    private lateinit var adapter: ProductsAdapter

    /**
     * Nullable because the menu can be created after the first screen mode arrives; setScreenMode
     * skips it while null and onCreateOptionsMenu reapplies the current mode.
     */
    private var editMenuItem: MenuItem? = null

    private lateinit var noDataView : TextView

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var recyclerView: RecyclerView

    private lateinit var startShoppingBtn: Button

    private lateinit var finishShoppingBtn: Button

    private lateinit var editModeButtons: View

    private lateinit var applyBtn: Button

    private lateinit var deleteBtn: Button

    private lateinit var count: TextView

    private lateinit var countPlusBtn: Button

    private lateinit var countMinusBtn: Button

    companion object {
        private const val ARG_LIST_ID = "ARG_LIST_ID"
        private const val ARG_LIST_NAME = "ARG_LIST_NAME"
        private const val ARG_SHOP_NAME = "ARG_SHOP_NAME"

        /**
         * All three arguments are required: onCreateView and onActivityCreated read them with !!,
         * so a fragment built without them throws.
         */
        fun newInstance(listId: String, listName: String,
                        shopName: String) : ShoppingListFragment {
            return ShoppingListFragment().withArgs {
                putString(ARG_LIST_ID, listId)
                putString(ARG_LIST_NAME, listName)
                putString(ARG_SHOP_NAME, shopName)
            }
        }
    }

    /**
     * Lazy, so the component is first resolved when onActivityCreated asks it for the view model
     * factory.
     */
    private val component by lazy {
        ShoppingListComponent.get().shoppingListComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_list, container, false)

        // Assumes the host activity implements IMainActivity; any other host makes this cast throw
        // ClassCastException.
        val mainActivity = (activity as IMainActivity)

        mainActivity.setIconBack(true)
        mainActivity.setNavigationOnClickListener()

        progressOverlayDelegate = ProgressOverlayDelegate(view)

        noDataView = view.findViewById(R.id.noDataView)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        // Like the other click lambdas below, this reads viewModel only when invoked, after
        // onActivityCreated has assigned it; an earlier event would hit an uninitialized lateinit
        // and throw.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onSwipedToRefresh()
        }

        recyclerView = view.findViewById(R.id.recyclerView)

        // The shop name is read once here and handed to the adapter as a ShopTitle; later item
        // updates go through setData only.
        adapter = ProductsAdapter(ShopTitle(arguments!!.getString(ARG_SHOP_NAME)!!))

        recyclerView.setAdapter(adapter)

        recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext()))

        startShoppingBtn = view.findViewById(R.id.startShoppingBtn)

        startShoppingBtn.setOnClickListener {
            viewModel.onStartShoppingBtnClicked()
        }

        finishShoppingBtn = view.findViewById(R.id.finishShoppingBtn)

        finishShoppingBtn.setOnClickListener {
            viewModel.onFinishShoppingBtnClicked()
        }

        editModeButtons = view.findViewById(R.id.editModeButtons)

        applyBtn = view.findViewById(R.id.applyBtn)

        applyBtn.setOnClickListener {
            viewModel.onApplyBtnClicked()
        }

        deleteBtn = view.findViewById(R.id.deleteBtn)

        deleteBtn.setOnClickListener {
            viewModel.onDeleteBtnClicked()
        }

        count = view.findViewById(R.id.count)

        countPlusBtn = view.findViewById(R.id.countPlusBtn)

        countPlusBtn.setOnClickListener {
            viewModel.onCountPlusBtnClicked()
        }

        countMinusBtn = view.findViewById(R.id.countMinusBtn)

        countMinusBtn.setOnClickListener {
            viewModel.onCountMinusBtnClicked()
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment through the component's factory, so repeated onActivityCreated
        // calls get the same instance and simply reassign listId and listName.
        viewModel = ViewModelProviders.of(
                this,
                component.viewModelFactory())
                .get(ShoppingListViewModel::class.java)

        viewModel.listId = arguments!!.getString(ARG_LIST_ID)!!

        viewModel.listName = arguments!!.getString(ARG_LIST_NAME)!!

        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed and are attached again with the next view.
        viewModel.titleLiveData.observe(viewLifecycleOwner, ::setTitle)
        viewModel.itemsLiveData.observe(viewLifecycleOwner, ::setItems)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::setLoading)
        viewModel.screenModeLiveData.observe(viewLifecycleOwner, ::setScreenMode)
        viewModel.userErrorLiveData.observe(viewLifecycleOwner, ::showError)
        viewModel.countLiveData.observe(viewLifecycleOwner, ::setCount)
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::setProgress)

        // Called only after the ids are set and every observer is attached, so values posted by
        // start() reach the views.
        viewModel.start()

        adapter.onItemClickListener = viewModel::onItemClicked
        // A long press on an item enters edit mode through the same handler as the edit menu item.
        adapter.onItemLongClickListener = viewModel::onEnableEditModeClicked
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.shopping_list_menu, menu)

        editMenuItem = menu.findItem(R.id.edit)

        // Brings the new edit item's visibility in line with a mode that may already have been set
        // before the menu existed.
        viewModel.screenModeLiveData.value?.also(::setScreenMode)
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        return when(item.itemId) {
            R.id.edit -> {
                viewModel.onEnableEditModeClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Paired with onPause: back presses reach the view model only while this fragment is resumed,
     * and the handler is cleared so a paused fragment does not intercept them.
     */
    override fun onResume() {
        super.onResume()

        (activity as IMainActivity).onBackPressed = {
            viewModel.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()

        (activity as IMainActivity).onBackPressed = null
    }

    private fun setProgress(progress: Boolean) {
        progressOverlayDelegate.visible = progress
    }

    private fun setTitle(title: String) {
       (activity as IMainActivity).setTextTitle(title)
    }

    private fun setItems(items: List<ShortProduct>) {
        adapter.setData(items)
    }

    private fun setLoading(loading: Boolean) {
        swipeRefreshLayout.isRefreshing = loading
    }

    private fun setCount(count: Int) {
        // Written as a decimal string, e.g. 3 becomes "3".
        this.count.text = "$count"
    }

    private fun setScreenMode(screenMode: ScreenMode) {
        // Bottom padding in dp, turned into pixels at the end; 133 in EDIT leaves room for the
        // edit buttons panel, 72 in every other mode.
        var bottomPadding = 72f

        // Swipe-to-refresh is enabled only in DEFAULT and NO_DATA, and the edit menu item is
        // visible only in DEFAULT.
        when(screenMode) {
            ScreenMode.DEFAULT -> {
                editMenuItem?.isVisible = true

                startShoppingBtn.visibility = View.VISIBLE
                finishShoppingBtn.visibility = View.GONE
                noDataView.visibility = View.GONE
                editModeButtons.visibility = View.GONE
                swipeRefreshLayout.isEnabled = true

                bottomPadding = 72f
            }

            ScreenMode.NO_DATA -> {
                editMenuItem?.isVisible  = false

                startShoppingBtn.visibility = View.GONE
                finishShoppingBtn.visibility = View.GONE
                noDataView.visibility = View.VISIBLE
                editModeButtons.visibility = View.GONE
                swipeRefreshLayout.isEnabled = true

                bottomPadding = 72f
            }

            ScreenMode.SHOPPING -> {
                editMenuItem?.isVisible  = false

                startShoppingBtn.visibility = View.GONE
                finishShoppingBtn.visibility = View.VISIBLE
                noDataView.visibility = View.GONE
                editModeButtons.visibility = View.GONE
                swipeRefreshLayout.isEnabled = false

                bottomPadding = 72f
            }

            ScreenMode.EDIT -> {
                editMenuItem?.isVisible  = false

                startShoppingBtn.visibility = View.GONE
                finishShoppingBtn.visibility = View.GONE
                noDataView.visibility = View.GONE
                editModeButtons.visibility = View.VISIBLE
                swipeRefreshLayout.isEnabled = false

                bottomPadding = 133f
            }
        }

        // The dp value goes through AndroidUtils.dpToPx and is truncated by toInt() before being
        // applied as the list's bottom padding.
        recyclerView.setPadding(0, 0, 0, AndroidUtils.dpToPx(bottomPadding, requireContext()).toInt())
    }

    /**
     * Anchored to this fragment's root view; requireView() throws if no view exists, which the
     * view-lifecycle-bound observer avoids.
     */
    fun showError(error: UserError) {
        (activity as IMainActivity).showError(
                requireView(),
                error.message)
    }
}
