/*
 * Shows the available groups for the settings the fragment was created with, and passes taps on a
 * group to its view model. newInstance stores the settings in the arguments, and onCreate reads
 * them back and gives them to the view model. onCreateView then subscribes to the view model's
 * groups, error and loading streams and calls start(). Group lists go to the adapter, error
 * messages go to the host activity, and the loading flag shows or hides a progress view.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.talbevia.favoriteproducts.FavoriteProductsComponent
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.databinding.FragmentAvailableGroupsBinding
import ru.talbevia.favoriteproducts.model.AvailableGroup
import ru.talbevia.favoriteproducts.model.AvailableGroupsSettings
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.adapter.AvailableGroupsAdapter
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.decorator.GridLayoutDecorator
import ru.talbevia.ui.fragment.base.BaseFragment

class AvailableGroupsFragment : BaseFragment() {

    companion object {
        private const val SETTINGS_KEY = "SETTINGS_KEY"

        /**
         * The settings travel as a Parcelable argument, so they are restored with the fragment
         * when the system recreates it.
         */
        fun newInstance(settings: AvailableGroupsSettings): AvailableGroupsFragment {
            return AvailableGroupsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SETTINGS_KEY, settings)
                }
            }
        }
    }

    private lateinit var component: FavoriteProductsComponent
    /**
     * The adapter is built on first access, which happens in initView, and it routes item clicks
     * to handleClick.
     */
    private val groupsAdapter: AvailableGroupsAdapter by lazy {
        return@lazy AvailableGroupsAdapter(this::handleClick)
    }
    private lateinit var viewModel: AvailableGroupsViewModel
    private lateinit var binding: FragmentAvailableGroupsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = FavoriteProductsComponent.get()
        viewModel = ViewModelProviders.of(this, component.provideAvailableGroupsViewModel())
            .get(AvailableGroupsViewModel::class.java)
        // If nothing is stored under the key, an empty AvailableGroupsSettings is used, so the
        // view model always gets a settings value before start() runs.
        val parcelable =
            requireArguments().getParcelable<AvailableGroupsSettings>(SETTINGS_KEY)
                ?: AvailableGroupsSettings()
        viewModel.settings = parcelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailableGroupsBinding.inflate(inflater, container, false)
        (activity as IMainActivity).apply {
            setToolbarVisibility(true)
            setNavigationBarVisibility(true)
            setIconBack(true)
            setTextTitle(getString(R.string.fragment_available_groups_title))
        }
        viewModel.apply {
            // The observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed and are not left behind when the view is recreated.
            groupsLiveData.observe(viewLifecycleOwner, Observer(this@AvailableGroupsFragment::handleGroups))
            errorLiveData.observe(viewLifecycleOwner, Observer(this@AvailableGroupsFragment::handleError))
            loadingLiveData.observe(viewLifecycleOwner, Observer(this@AvailableGroupsFragment::handleLoading))
            // start() is called only after settings was assigned in onCreate and after all three
            // observers are attached.
            start()
        }
        initView()
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun initView() {
        binding.apply {
            swipeRefresh.setOnRefreshListener {
                // The swipe spinner is hidden at once, and loadingLiveData shows progress during
                // the reload instead.
                swipeRefresh.isRefreshing = false
                viewModel.reloadData()
            }
            layoutEmptyData.emptyDataText.apply {
                text = getString(R.string.fragment_available_groups_empty_data)
                setTextColor(ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_2))
            }
            groups.apply {
                addItemDecoration(GridLayoutDecorator())
                itemAnimator = null
                adapter = groupsAdapter
            }
        }
    }

    private fun handleLoading(isVisible: Boolean) {
        binding.progressGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    private fun handleClick(availableGroup: AvailableGroup) {
        viewModel.onGroupClicked(availableGroup)
    }

    private fun handleGroups(groups: List<AvailableGroup>) {
        // The empty-data layout is toggled in the submitList callback. For example, an error that
        // posts an empty list ends with the empty message visible and the grid cleared.
        groupsAdapter.submitList(groups) {
            binding.layoutEmptyData.root.visibility = if (groups.isEmpty())
                View.VISIBLE
            else
                View.GONE
        }
    }
}
