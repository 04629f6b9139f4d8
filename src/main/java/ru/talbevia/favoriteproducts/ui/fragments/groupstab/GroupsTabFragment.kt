/*
 * Shows the tab listing favorite-product groups. onCreate takes the view model from the
 * component's factory. onCreateView then inflates the layout, wires the add button and
 * pull-to-refresh to the view model, subscribes to its LiveData streams and calls start. Each
 * stream drives one piece of UI: the adapter's items, a progress overlay, the add button's enabled
 * state, the description text, an error passed to the host activity, and a dialog when the free
 * groups limit is reached.
 */
package ru.talbevia.favoriteproducts.ui.fragments.groupstab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.DialogInfoBinding
import ru.talbevia.favoriteproducts.databinding.FragmentGroupsTabBinding
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.adapter.GroupsTabAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class GroupsTabFragment: BaseFragment() {

    companion object {

        const val TAB_POSITION = 1
    }

    private lateinit var component: FavoriteProductsComponent
    private lateinit var viewModel: GroupsTabViewModel

    private lateinit var binding: FragmentGroupsTabBinding
    /**
     * The adapter binds viewModel::onEditClicked on first access, which happens in onCreateView
     * after onCreate has set viewModel; touching it earlier would throw because viewModel is
     * lateinit.
     */
    private val adapter by lazy { GroupsTabAdapter(viewModel::onEditClicked) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        component = FavoriteProductsComponent.get()
        viewModel = ViewModelProviders.of(this, component.provideGroupsViewModel()).get(GroupsTabViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentGroupsTabBinding.inflate(inflater, container, false).apply {
            recycler.adapter = this@GroupsTabFragment.adapter
            addButton.setOnClickListener { viewModel.onAddClicked() }
            swipeRefresh.setOnRefreshListener {
                // The swipe spinner is cleared at once, so the only loading indicator left is
                // progressGroup, driven by loadingLiveData.
                swipeRefresh.isRefreshing = false
                viewModel.reloadData()
            }
        }

        viewModel.apply {
            // Observing with viewLifecycleOwner ties each subscription to the current view, so
            // observers from a destroyed view stop receiving updates.
            groupsLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleGroups)
            freeGroupsLimitLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleGroupsLimit)
            loadingLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleLoading)
            errorLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleError)
            maxGroupsAmountLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleMaxGroupsAmount)
            enabledAddButtonLiveData.observe(viewLifecycleOwner, this@GroupsTabFragment::handleEnabledAddButton)
        }

        // This runs on every onCreateView, so start is called again each time the view is
        // recreated.
        viewModel.start()

        return binding.root
    }

    /**
     * The host activity must implement IMainActivity, otherwise this cast throws.
     */
    private fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    private fun handleEnabledAddButton(isEnabled: Boolean) {
        binding.addButton.isEnabled = isEnabled
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.progressGroup.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The Unit value carries no data; each emission builds and shows a new dialog whose OK button
     * navigates with arguments true, false and null before dismissing.
     */
    private fun handleGroupsLimit(unit: Unit) {

        val bindingDialog = DialogInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(requireContext(), ru.talbevia.ui.R.style.FullScreenAlertDialog)
            .setCancelable(true)
            .setView(bindingDialog.root)
            .create()

        bindingDialog.message.text = getString(R.string.fragment_groups_tab_groups_limit)
        bindingDialog.okButton.text = getString(R.string.fragment_groups_tab_groups_add_for_bonuses)
        bindingDialog.okButton.setOnClickListener {
            viewModel.navigateToAvailableGroups(true, false, null)
            dialog.dismiss()
        }
        bindingDialog.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun handleGroups(items: List<FavoriteProductModel>) {
        adapter.items = items
    }

    private fun handleMaxGroupsAmount(maxGroupsAmount: Int) {

        // For example, 3 gives the description formatted with "3", while 0 or a negative value
        // selects the first-level text.
        binding.description.text =
                if (maxGroupsAmount > 0) {
                    getString(R.string.fragment_groups_tab_description, maxGroupsAmount.toString())
                } else {
                    getString(R.string.fragment_groups_tab_description_first_level)
                }
    }
}
