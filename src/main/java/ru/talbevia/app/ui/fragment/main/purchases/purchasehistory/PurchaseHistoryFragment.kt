/*
 * Shows cheque history and the bonus list as two child fragments in one container, and switches
 * between them with a tab bar by hiding one and showing the other. onCreate builds this screen's
 * subcomponent from the host activity's component, injects the fragment, then gets and initializes
 * the presenter. onCreateView sets the activity title, attaches or recovers both children by tag,
 * and wires the tabs. tabPosition is shared by the tab listener and the restore step that ends
 * onCreateView.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListFragment
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.ChequeHistoryFragment
import ru.talbevia.ui.fragment.base.MvpFragment

class PurchaseHistoryFragment : MvpFragment(), PurchaseHistoryView {

    private lateinit var tabLayout: TabLayout
    /**
     * Index of the last selected tab: 0 is cheque history and 1 is the bonus list; only the tab
     * listener writes it.
     */
    private var tabPosition: Int = 0
    private lateinit var bonusListFragment: BonusListFragment
    private lateinit var chequeHistoryFragment: ChequeHistoryFragment

    lateinit var component: PurchaseHistoryComponent
    private lateinit var presenter: PurchaseHistoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The host must be MainActivity or this cast throws; component is set and injected before
        // super.onCreate, and the presenter lambda below reads it.
        component = (activity as MainActivity).component().purchaseHistoryComponent()
        component.inject(this)
        super.onCreate(savedInstanceState)
        presenter = mvpDelegate.getPresenter({ component.presenter() }, PurchaseHistoryPresenter::class.java)
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_purchase_history, container, false)

        (activity as MainActivity).apply {
            setTextTitle(getString(ru.talbevia.ui.R.string.common_title_purchase_history))
            setIconBack(false)
        }

        // Runs before the listener is added, so both child fields are assigned before any tab
        // selection calls the show methods.
        setupFragments()

        tabLayout = root.findViewById(R.id.tabLayout)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                tabPosition = tab.position

                // Any position other than 0 or 1 changes nothing.
                when (tabPosition) {
                    0 -> showChequeHistoryFragment()
                    1 -> showBonusListFragment()
                }
            }
        })

        // tabPosition outlives view recreation while this instance lives, so the last chosen tab
        // is selected again; !! requires the layout to have that tab. Tab 0 is already selected,
        // so it is shown here: restored children keep the visibility of the tab shown before.
        tabLayout.getTabAt(tabPosition)!!.select()
        if (tabPosition == 0) showChequeHistoryFragment()

        return root
    }

    /**
     * Children that the child fragment manager restored are found by tag and reused rather than
     * added again, which would stack duplicates in the container.
     */
    private fun setupFragments() {
        // Try to find existing instance of fragment
        var fragment = childFragmentManager.findFragmentByTag(BONUS_LIST_TAG)
        if (fragment == null) {
            bonusListFragment = BonusListFragment.newInstance()

            childFragmentManager.beginTransaction()
                .add(R.id.fragment_purchase_history_container, bonusListFragment, BONUS_LIST_TAG)
                .commit()
        } else {
            bonusListFragment = fragment as BonusListFragment
        }

        fragment = childFragmentManager.findFragmentByTag(CHEQUE_LIST_TAG)
        if (fragment == null) {
            chequeHistoryFragment = ChequeHistoryFragment.newInstance()

            // On first creation, the bonus list is hidden in the same transaction that adds cheque
            // history, so only cheque history shows, matching the default tab 0.
            childFragmentManager.beginTransaction()
                .hide(bonusListFragment)
                .add(R.id.fragment_purchase_history_container, chequeHistoryFragment, CHEQUE_LIST_TAG)
                .commit()
        } else {
            chequeHistoryFragment = fragment as ChequeHistoryFragment
        }
    }

    private fun showChequeHistoryFragment() {
        childFragmentManager.beginTransaction()
            .hide(bonusListFragment)
            .show(chequeHistoryFragment)
            .commit()
    }

    private fun showBonusListFragment() {
        childFragmentManager.beginTransaction()
            .hide(chequeHistoryFragment)
            .show(bonusListFragment)
            .commit()
    }

    fun component(): PurchaseHistoryComponent {
        return component
    }

    companion object {
        /**
         * Each tag must stay distinct, because setupFragments tells the two children apart only by
         * these exact strings.
         */
        private const val BONUS_LIST_TAG = "BONUS_TAG"
        private const val CHEQUE_LIST_TAG = "CHEQUE_TAG"

        fun newInstance(): PurchaseHistoryFragment {
            return PurchaseHistoryFragment()
        }
    }
}
