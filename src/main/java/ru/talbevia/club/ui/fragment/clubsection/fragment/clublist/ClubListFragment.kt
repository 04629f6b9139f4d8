/*
 * Shows a club list chosen by a type code passed in arguments, with pull-to-refresh and an
 * empty-state message. onCreate builds a Dagger subcomponent from that code, and onCreateView uses
 * its factory to obtain ClubListViewModel. onCreateView then wires swipe and item clicks into the
 * view model and binds its loading, items and no-data streams to the views.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.talbevia.club.ClubComponent
import ru.talbevia.club.R
import ru.talbevia.club.model.ClubModel
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.adapter.ClubListAdapter
import ru.talbevia.shops.ui.fragment.filtertype.adapter.ItemDecoration
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListType
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel
import ru.talbevia.ui.fragment.base.BaseFragment

class ClubListFragment : BaseFragment() {

    companion object {
        private const val ARG_LIST_TYPE_CODE = "ARG_LIST_TYPE_CODE"

        /**
         * Only the type's code is stored, so the fragment can rebuild its params from arguments
         * after the system recreates it.
         */
        fun newInstance(type: ClubListType): ClubListFragment {
            return ClubListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LIST_TYPE_CODE, type.code)
                }
            }
        }
    }

    /**
     * Kept as a field, so the same adapter is reused whenever the view is recreated.
     */
    private val adapter: ClubListAdapter = ClubListAdapter()

    private lateinit var component: ClubListComponent
    private lateinit var clubListViewModel: ClubListViewModel
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var noDataMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate; arguments!! throws if the fragment was created without
        // newInstance.
        component = ClubComponent.get()
            .clubListComponent()
            .setParams(
                ClubListParams(
                    ClubListType.of(arguments!!.getInt(ARG_LIST_TYPE_CODE))
                )
            )
            .build()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_club_list, container, false)

        swipeRefresh = rootView.findViewById(R.id.swipeRefresh)
        // This lambda reads clubListViewModel, which is only assigned further down, and it cannot
        // fire until the view is shown.
        swipeRefresh.setOnRefreshListener {
            clubListViewModel.onSwipeRefresh()
        }

        recyclerView = rootView.findViewById(R.id.recyclerView)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                ItemDecoration(
                    resources.getDimensionPixelOffset(ru.talbevia.ui.R.dimen.club_list_item_offset)
                )
            )
            // The click callback is set again on each view creation so that it uses the current
            // view model reference.
            adapter = this@ClubListFragment.adapter.apply {
                onClubItemClicked = {
                    clubListViewModel.onClubItemClicked(it)
                }
            }
        }

        noDataMessage = rootView.findViewById(R.id.noDataMessage)

        // Scoped to the fragment, so the view model outlives view recreation and the factory runs
        // only when none is stored yet.
        clubListViewModel = ViewModelProviders.of(
            this, component.viewModelFactory()
        )[ClubListViewModel::class.java]

        with(clubListViewModel) {
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed,
            // which avoids touching stale views.
            loadingLiveData.observe(viewLifecycleOwner) {
                setLoading(it)
            }
            clubsLiveData.observe(viewLifecycleOwner) {
                setItems(it)
            }
            noDataLiveData.observe(viewLifecycleOwner) {
                showNoDataMessage(it)
            }
            // Called after the observers are attached, on every view creation.
            start()
        }

        return rootView
    }

    private fun setLoading(isLoading: Boolean) {
        swipeRefresh.isRefreshing = isLoading
    }

    private fun setItems(items: List<ClubModel>) {
        adapter.setItems(items)
    }

    /**
     * The list and the message are never visible together: true hides the list, false hides the
     * message.
     */
    private fun showNoDataMessage(isShow: Boolean) {
        if (isShow) {
            recyclerView.visibility = View.GONE
            noDataMessage.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noDataMessage.visibility = View.GONE
        }
    }
}
