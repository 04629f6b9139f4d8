/*
 * Runs the shopping lists screen: it passes user actions (swipe to refresh, add, edit, item taps,
 * back press) to ShoppingListsViewModel and draws the view model's LiveData outputs into the
 * views. newInstance stores a launch mode and an optional product map in the arguments.
 * onCreateView decodes the mode, and onActivityCreated hands both values to the view model before
 * calling start(). The screen mode decides which buttons, which menu item, the empty-state view
 * and the refresh gesture are active. The title, back icon, back handling and error display go
 * through the host activity, cast to IMainActivity.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.HashMap
import ru.telbevia.tablet.ui.fragment.base.withArgs
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shoppinglist.R
import ru.talbevia.shoppinglist.ShoppingListComponent
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.adapter.ShoppingListsAdapter
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.decoration.DividerItemDecoration
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ScreenMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ShoppingListsLaunchMode
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.helper.ProgressOverlayDelegate
import ru.talbevia.utils.model.UserError

class ShoppingListsFragment : BaseFragment() {

    companion object {

        private const val ARG_LAUNCH_MODE = "ARG_LAUNCH_MODE"
        private const val ARG_PRODUCTS = "ARG_PRODUCTS"

        /**
         * products is typed as HashMap because Bundle.putSerializable needs a Serializable value.
         * A null map is stored as null and read back as null in onActivityCreated.
         */
        fun newInstance(launchMode: ShoppingListsLaunchMode, products: HashMap<String, Int>? = null): ShoppingListsFragment {
            return ShoppingListsFragment().withArgs {
                // The mode is saved as its ordinal and decoded by index in onCreateView, so the
                // enum's constant order must match on both sides.
                putInt(ARG_LAUNCH_MODE, launchMode.ordinal)
                putSerializable(ARG_PRODUCTS, products)
            }
        }
    }

    private val component = ShoppingListComponent.get().shoppingListsComponent()
    private lateinit var viewModel: ShoppingListsViewModel
    private val adapter = ShoppingListsAdapter()

    private var editMenuItem: MenuItem? = null
    private lateinit var editBtn: Button
    private lateinit var addNewBtn: Button
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var noDataView: View
    private lateinit var progressOverlayDelegate: ProgressOverlayDelegate

    private lateinit var recyclerView: RecyclerView

    private lateinit var shoppingsLaunchMode: ShoppingListsLaunchMode

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members exist before the base class's
        // onCreate runs.
        this.component.inject(this)
        super.onCreate(savedInstanceState)
        // This flag makes the framework call onCreateOptionsMenu, which only inflates a menu in
        // DEFAULT launch mode.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shopping_lists, container, false)

        progressOverlayDelegate = ProgressOverlayDelegate(view)
        noDataView = view.findViewById(R.id.noDataView)

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        // These listeners read viewModel only when they fire. viewModel is assigned in
        // onActivityCreated, which comes after onCreateView.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.onSwipedToRefresh()
        }

        addNewBtn = view.findViewById(R.id.addNewBtn)
        addNewBtn.setOnClickListener {
            viewModel.onAddBtnClicked()
        }

        editBtn = view.findViewById(R.id.editBtn)
        editBtn.setOnClickListener {
            viewModel.onEditBtnClicked()
        }

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView.adapter = adapter

        (requireActivity() as IMainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.fragment_shopping_lists_title))

        // getInt returns 0 when the key is absent, which decodes to the first enum constant. An
        // index past the end of values() throws.
        val launchModeIndex = requireArguments().getInt(ARG_LAUNCH_MODE)
        shoppingsLaunchMode = ShoppingListsLaunchMode.values()[launchModeIndex]

        // Any launch mode other than DEFAULT shows a back icon in the activity toolbar.
        if (shoppingsLaunchMode == ShoppingListsLaunchMode.DEFAULT) {
            (requireActivity() as IMainActivity).setIconBack(false)
        } else {
            (requireActivity() as IMainActivity).setIconBack(true)
        }

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view re-creation. On each
        // re-creation the launch mode and products are written again from the same arguments.
        this.viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(ShoppingListsViewModel::class.java)

        viewModel.launchMode = shoppingsLaunchMode

        val products: Map<String, Int>? = requireArguments().getSerializable(ARG_PRODUCTS) as Map<String, Int>?
        viewModel.products = products

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // re-created views don't collect duplicates.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, this::setItems)
        viewModel.screenModeLiveData.observe(viewLifecycleOwner, this::setScreenMode)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, this::setLoading)
        viewModel.userErrorLiveData.observe(viewLifecycleOwner, this::showError)
        viewModel.selectedItemLiveData.observe(viewLifecycleOwner, this::setSelectedItem)
        viewModel.progressLiveData.observe(viewLifecycleOwner, this::setProgress)
        viewModel.successMessageLiveData.observe(viewLifecycleOwner, this::showSuccessMessage)

        // start() is called only after the launch mode and products are set and all observers are
        // attached, so its first emissions are rendered.
        viewModel.start()

        adapter.onItemClickListener = viewModel::onItemClicked
        adapter.onItemLongClickListener = viewModel::onLongItemClicked
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (shoppingsLaunchMode == ShoppingListsLaunchMode.DEFAULT) {
            inflater.inflate(R.menu.shopping_lists_menu, menu)
            this.editMenuItem = menu.findItem(R.id.edit)

            // The screen mode may have been emitted before the menu existed. At that point
            // editMenuItem was null and its visibility was skipped, so the current mode is applied
            // again here.
            viewModel.screenModeLiveData.value?.let {
                setScreenMode(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.edit) {
            viewModel.onEnableEditModeClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back presses go to the view model only while the fragment is resumed. onPause clears the
     * handler so a paused fragment no longer gets them.
     */
    override fun onResume() {
        super.onResume()
        (activity as IMainActivity).onBackPressed = { viewModel.onBackPressed() }
    }

    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).onBackPressed = null
    }

    private fun setItems(items: List<ShoppingListModel>) {
        adapter.items = items
    }

    private fun setProgress(progress: Boolean) {
        progressOverlayDelegate.visible = progress
    }

    /**
     * The LiveData carries a flag, and a false value shows nothing.
     */
    private fun showSuccessMessage(isShow: Boolean) {
        if (isShow){
            Toast.makeText(requireContext(), getString(ru.talbevia.ui.R.string.fragment_shopping_lists_success_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only EDIT shows editBtn, hides addNewBtn and turns off swipe refresh. Only DEFAULT shows the
     * edit menu item. Only NO_DATA shows noDataView.
     */
    private fun setScreenMode(screenMode: ScreenMode) {
        when (screenMode) {
            ScreenMode.NO_DATA -> {
                editMenuItem?.isVisible = false
                editBtn.visibility = View.GONE

                addNewBtn.visibility = View.VISIBLE

                noDataView.visibility = View.VISIBLE

                swipeRefreshLayout.isEnabled = true
            }
            ScreenMode.DEFAULT -> {
                editMenuItem?.isVisible = true
                editBtn.visibility = View.GONE

                addNewBtn.visibility = View.VISIBLE

                noDataView.visibility = View.GONE

                swipeRefreshLayout.isEnabled = true
            }
            ScreenMode.EDIT -> {
                editMenuItem?.isVisible = false
                editBtn.visibility = View.VISIBLE

                addNewBtn.visibility = View.GONE

                noDataView.visibility = View.GONE

                swipeRefreshLayout.isEnabled = false
            }
        }
    }

    private fun setSelectedItem(shoppingList: ShoppingListModel?) {
        // A null model clears the selection. The whole list is redrawn because the previously
        // selected row isn't tracked here.
        adapter.selectedShoppingListId = shoppingList?.id
        adapter.notifyDataSetChanged()
    }

    private fun setLoading(loading: Boolean) {
        swipeRefreshLayout.isRefreshing = loading
    }

    /**
     * The message is shown by the host activity, anchored to this fragment's root view.
     */
    fun showError(error: UserError) {
        (activity as IMainActivity).showError(requireView(), error.message)
    }
}
