/*
 * Hosts two child screens, products for bonuses and coupons, in one container. A TabLayout
 * switches between them by hiding one child and showing the other, never by replacing it. onCreate
 * obtains the Dagger subcomponent that the lazy viewModel depends on. onCreateView first reuses or
 * adds the children, then attaches the tab listener, selects the stored tab, and observes user
 * errors from the view model so they are shown through the host activity.
 */
package ru.talbevia.app.ui.fragment.main.bones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.tabs.TabLayout

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.app.ui.fragment.main.coupons.CouponsFragment
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.ProductsForBonusesFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.utils.model.UserError

class BonesFragment : BaseFragment() {

    companion object {
        /**
         * The coupons child is added under this tag and looked up by it again after recreation.
         */
        private const val MEDAL_LIST_FRAGMENT_TAG = "MEDAL_LIST_FRAGMENT_TAG"
        /**
         * The products-for-bonuses child is added under this tag and looked up by it.
         */
        private const val CURRENT_TASKS_FRAGMENT_TAG = "CURRENT_TASKS_FRAGMENT_TAG"

        fun newInstance(): BonesFragment {
            return BonesFragment()
        }
    }

    /**
     * This is assigned in onCreate and read by the lazy viewModel, so the view model cannot be
     * created earlier.
     */
    private lateinit var component: BonesComponent

    private val viewModel: BonesViewModel by lazy {
        ViewModelProviders.of(this, component.viewModelFactory()).get(BonesViewModel::class.java)
    }

    private lateinit var tabLayout: TabLayout

    // Покупки за Бонусы
    private lateinit var productsForBonusesFragment: ProductsForBonusesFragment
    // Список купонов
    private lateinit var couponsFragment: CouponsFragment

    /**
     * Index 0 means products for bonuses and 1 means coupons. The value lives only in this
     * instance: it survives recreation of the view, but a new fragment instance starts at 0.
     */
    private var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component = (activity as MainActivity).component.bonesComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = R.layout.fragment_bones_tab_bonus

        val view = inflater.inflate(layout, container, false)

        (activity as IMainActivity).setTextTitle(resources.getString(ru.talbevia.ui.R.string.common_coupons))
        (activity as IMainActivity).setIconBack(true)

        // This must run before the tab selection below, because both the listener and the fallback
        // call read the lateinit child fields it assigns.
        setupFragments()

        tabLayout = view.findViewById(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions other than 0 and 1 are stored but do not change which child is
                // visible.
                tabPosition = tab.position
                when (tabPosition) {
                    0 -> {

                        // Покупки за бонусы
                        showCurrentTasksFragment()
                    }
                    1 -> {

                        // Список купонов
                        showMedalListFragment()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Throws if the layout has no tab at tabPosition. If that tab is already selected,
        // TabLayout reports a reselect, which is ignored, so tab 0 is shown here: restored
        // children keep the visibility of the tab shown before.
        tabLayout.getTabAt(tabPosition)!!.select()
        if (tabPosition == 0) showCurrentTasksFragment()

        // Observing with viewLifecycleOwner ends with this view, so a recreated view does not pile
        // up duplicate observers. showError calls requireView, which is therefore available
        // whenever an error arrives.
        viewModel.userErrorLiveData.observe(viewLifecycleOwner) { userError ->
            showError(userError)
        }

        return view
    }

    private fun showError(it: UserError) {
        (activity as IMainActivity).showError(requireView(), it.message)
    }

    /**
     * Инициализация фрагментов.
     */
    private fun setupFragments() {
        // Список купонов
        (childFragmentManager.findFragmentByTag(MEDAL_LIST_FRAGMENT_TAG) as CouponsFragment?)?.let { couponsFragment = it }
        // If the child already exists after recreation, the line above has already reused it.
        // Otherwise a new instance is created and added.
        if (childFragmentManager.findFragmentByTag(MEDAL_LIST_FRAGMENT_TAG) == null) {
            couponsFragment = CouponsFragment.newInstance()
            childFragmentManager.beginTransaction().apply {
                add(R.id.fragmentContainer, couponsFragment, MEDAL_LIST_FRAGMENT_TAG)
            }.commit()
        }

        // Покупки за бонусы
        (childFragmentManager.findFragmentByTag(CURRENT_TASKS_FRAGMENT_TAG) as ProductsForBonusesFragment?)?.let { productsForBonusesFragment = it }
        if (childFragmentManager.findFragmentByTag(CURRENT_TASKS_FRAGMENT_TAG) == null) {
            productsForBonusesFragment = ProductsForBonusesFragment.newInstance()
            childFragmentManager.beginTransaction().apply {
                // A newly added products child goes in with coupons hidden, so a fresh screen
                // shows products first.
                hide(couponsFragment)
                add(R.id.fragmentContainer, productsForBonusesFragment, CURRENT_TASKS_FRAGMENT_TAG)
            }.commit()
        }
    }

    /**
     * Показать фрагмент [ProductsForBonusesFragment].
     */
    private fun showCurrentTasksFragment() {
        // Hiding one child and showing the other in a single transaction keeps both from being
        // visible at once. commit applies the transaction asynchronously.
        childFragmentManager.beginTransaction().apply {
            hide(couponsFragment)
            show(productsForBonusesFragment)
        }.commit()
    }

    /**
     * Показать фрагмент [CouponsFragment].
     */
    private fun showMedalListFragment() {
        childFragmentManager.beginTransaction().apply {
            hide(productsForBonusesFragment)
            show(couponsFragment)
        }.commit()
    }
}
