/*
 * Shows a tabbed club section screen that switches between two club list fragments sharing one
 * container. onCreate fetches the subcomponent and view model, and onCreateView sets the toolbar,
 * adds or reuses both child lists by tag, then hides one and shows the other as tabs change. The
 * selected index lives in tabPosition, which outlives the view but is not written to saved state.
 * setupFragments fills the lateinit list fields, so it must run before any tab listener or show
 * call uses them.
 */
package ru.talbevia.club.ui.fragment.clubsection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import ru.talbevia.club.ClubComponent
import ru.talbevia.club.R
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.ClubListFragment
import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListType
import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.model.UserError

class ClubSectionFragment : BaseFragment() {

    private lateinit var component: ClubSectionComponent
    private lateinit var sectionViewModel: ClubSectionViewModel

    private lateinit var tabLayout: TabLayout
    private lateinit var myClubListFragment: ClubListFragment
    private lateinit var allClubListFragment: ClubListFragment
    /**
     * Tab 0 is the all-clubs list and tab 1 is the user's list; any other index leaves visibility
     * unchanged.
     */
    private var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        component = ClubComponent.get().clubSectionComponent()
        super.onCreate(savedInstanceState)
        // ViewModelProviders returns the existing view model for this fragment if there is one, so
        // the factory is only consulted the first time.
        sectionViewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(ClubSectionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_club_section, container, false)

        (activity as IMainActivity)
            .apply {
                setTextTitle(
                    resources.getString(ru.talbevia.ui.R.string.fragment_club_section_list_title)
                )
                setIconBack(false)
                setToolbarVisibility(true)
            }

        setupFragments()

        tabLayout = view.findViewById(R.id.tabLayout) as TabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                when(tabPosition) {
                    0 -> showAllClubListFragment()
                    1 -> showMyClubListFragment()
                }
            }
        })

        // restores the previously selected tab and shows its list
        tabLayout.getTabAt(tabPosition)!!.select()
        // Selecting the tab that is already selected, such as index 0 on a fresh layout, fires
        // onTabReselected rather than onTabSelected, so the list is shown explicitly here.
        when(tabPosition) {
            0 -> showAllClubListFragment()
            1 -> showMyClubListFragment()
        }

        with(sectionViewModel) {
            // Tied to the view lifecycle, so the observer is dropped when the view is destroyed
            // and each new view registers only one.
            userErrorLiveData.observe(viewLifecycleOwner, Observer(::showError))
            // start runs on every view creation, not once per view model.
            start()
        }

        return view
    }

    private fun setupFragments() {
        // After a restore the child manager already holds the tagged lists, so reusing them avoids
        // adding duplicates to the container.
        val myListFragment = childFragmentManager.findFragmentByTag(MY_LIST_FRAGMENT_TAG)
        if (myListFragment == null) {
            myClubListFragment = ClubListFragment.newInstance(ClubListType.MY_LIST)

            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fragmentContainer, myClubListFragment, MY_LIST_FRAGMENT_TAG)
            transaction.commit()
        } else {
            myClubListFragment = myListFragment as ClubListFragment
        }

        val allListFragment = childFragmentManager.findFragmentByTag(ALL_LIST_FRAGMENT_TAG)
        if (allListFragment == null) {
            allClubListFragment = ClubListFragment.newInstance(ClubListType.ALL_LIST)

            val transaction = childFragmentManager.beginTransaction()
            // On a fresh start both lists land in the same container, so the user's list is hidden
            // here; the show call in onCreateView then sets the final visibility.
            transaction.hide(myClubListFragment)
            transaction.add(R.id.fragmentContainer, allClubListFragment, ALL_LIST_FRAGMENT_TAG)
            transaction.commit()
        } else {
            allClubListFragment = allListFragment as ClubListFragment
        }
    }

    /**
     * Each switch commits a hide and show pair; commit runs asynchronously on the main thread.
     */
    private fun showAllClubListFragment() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(myClubListFragment)
        transaction.show(allClubListFragment)
        transaction.commit()
    }

    private fun showMyClubListFragment() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(allClubListFragment)
        transaction.show(myClubListFragment)
        transaction.commit()
    }

    // region Observers

    fun showError(userError: UserError) {
        (activity as IMainActivity).showError(requireView(), userError.message)
    }

    // endregion

    companion object {
        /**
         * These tags are the lookup keys in setupFragments; changing them stops restored lists
         * from being found.
         */
        private const val MY_LIST_FRAGMENT_TAG = "MY_LIST_FRAGMENT_TAG"
        private const val ALL_LIST_FRAGMENT_TAG = "ALL_LIST_FRAGMENT_TAG"

        fun newInstance() = ClubSectionFragment()
    }

}
