/*
 * Hosts a DetailFragment and a ProductsFragment for one recipe in a single container and switches
 * between them with tabs at positions 0 and 1 by showing one and hiding the other. onCreate reads
 * the recipe id, builds and injects the Dagger component, obtains the presenter, and reuses the
 * children found by tag or creates new ones. onCreateView then wires the tabs, adds the children
 * only on first creation and sets the activity title from the recipe name.
 */
package ru.talbevia.recipes.ui.fragment.detailmain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.recipes.R
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.recipes.ui.fragment.cooking.ProductsFragment
import ru.talbevia.recipes.ui.fragment.detail.DetailFragment
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.fragment.base.MvpFragment

class DetailMainFragment : MvpFragment(), DetailMainView {

    private lateinit var tabLayout: TabLayout
    private lateinit var recipeId: String
    /**
     * Set only by the tab listener and read when the view is rebuilt; a new instance starts at 0,
     * the cooking tab.
     */
    private var tabPosition: Int = 0
    private lateinit var presenter: DetailMainPresenter
    private lateinit var cookingFragment: DetailFragment
    private lateinit var productsFragment: ProductsFragment
    private lateinit var mainActivity: IMainActivity
    lateinit var component: DetailMainComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the fragment was built without newInstance, since the id is required.
        recipeId = arguments?.getString(RECIPE_ID)!!
        component = RecipesComponent.get()
            .detailMain()
            .recipeMainId(recipeId)
            .fragmentModule(FragmentModule(this))
            .build()

        component.inject(this)

        super.onCreate(savedInstanceState)

        presenter = mvpDelegate.getPresenter({ component.presenter() }, DetailMainPresenter::class.java)
        presenter.initialize()

        // After recreation the child manager already holds these children under their tags, so
        // they are reused instead of creating unattached duplicates.
        cookingFragment = childFragmentManager.findFragmentByTag(COOKING_TAG) as? DetailFragment
            ?: DetailFragment.newInstance(recipeId)
        productsFragment = childFragmentManager.findFragmentByTag(PRODUCTS_TAG) as? ProductsFragment
            ?: ProductsFragment.newInstance(recipeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_detail_main, container, false)
        mainActivity = activity as IMainActivity
        val recipeName = arguments?.getString(RECIPE_NAME)
        tabLayout = rootView.findViewById(ru.talbevia.shops.R.id.tabLayout) as TabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                // Position 0 shows the cooking list and 1 the products list; any other position
                // changes nothing.
                when (tab.position) {
                    0 -> showCookingFragment()
                    1 -> showProductFragment()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // No child under COOKING_TAG means first creation, so both are added; otherwise the
        // restored children only have their visibility changed.
        if (childFragmentManager.findFragmentByTag(COOKING_TAG) == null) {
            installFragments()
        } else {
            // Throws if tabPosition is beyond the tab count. Tab 0 is already selected, so its list
            // is shown here: after recreation the restored children keep the last tab's visibility.
            tabLayout.getTabAt(tabPosition)!!.select()
            if (tabPosition == 0) showCookingFragment()
        }

        mainActivity.setTextTitle(recipeName!!)
        mainActivity.setIconBack(true)
        return rootView
    }

    /**
     * Products is added hidden, then cooking is added visible, in two transactions. Both share one
     * container, so only visibility decides which list is seen.
     */
    private fun installFragments() {
        childFragmentManager.beginTransaction().add(R.id.fragment_purchase_history_container, productsFragment, PRODUCTS_TAG)
                .hide(productsFragment)
                .commit()

        childFragmentManager.beginTransaction().add(R.id.fragment_purchase_history_container, cookingFragment, COOKING_TAG)
                .commit()
    }

    private fun showCookingFragment() {
        childFragmentManager.beginTransaction()
            .show(cookingFragment)
            .hide(productsFragment)
            .commit()
    }

    private fun showProductFragment() {
        childFragmentManager.beginTransaction()
            .show(productsFragment)
            .hide(cookingFragment)
            .commit()
    }

    fun component(): DetailMainComponent {
        return component
    }

    companion object {

        private const val COOKING_TAG = "COOKING_TAG"
        private const val PRODUCTS_TAG = "PRODUCTS_TAG"

        private const val RECIPE_ID: String = "RECIPE_ID"
        private const val RECIPE_NAME: String = "RECIPE_NAME"

        /**
         * This is the only place the arguments are set; onCreate and onCreateView read both back
         * with !! and throw if either is missing.
         */
        fun newInstance(recipeId: String, recipeName: String): DetailMainFragment {
            return DetailMainFragment().apply {
                arguments = Bundle().apply {
                    putString(RECIPE_ID, recipeId)
                    putString(RECIPE_NAME, recipeName)
                }
            }
        }
    }
}
