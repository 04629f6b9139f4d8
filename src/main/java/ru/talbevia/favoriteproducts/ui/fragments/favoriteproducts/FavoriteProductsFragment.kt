/*
 * Hosts a products tab and a groups tab as two child fragments in one container and switches
 * between them by hiding one and showing the other, so neither is recreated. setupFragments adds
 * the children or reuses ones the child manager already holds, and the tab listener or initial
 * selection then picks the visible one. An optional result type from newInstance arguments is
 * parsed in onCreate, shown once as a custom snackbar in onViewCreated and then cleared; group
 * results also move to the groups tab. While resumed, the fragment routes the activity's back
 * press to the More screen and removes that handler on pause.
 */
package ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import ru.talbevia.favoriteproducts.R
import ru.talbevia.favoriteproducts.ui.fragments.groupstab.GroupsTabFragment
import ru.talbevia.favoriteproducts.ui.fragments.productstab.ProductsTabFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.utils.dpToPx

class FavoriteProductsFragment : BaseFragment() {

    companion object {
        private const val GROUPS = "GROUPS"
        private const val PRODUCTS = "PRODUCTS"
        private const val SUCCESSFUL_RESULT_TYPE = "SUCCESSFUL_RESULT_TYPE"

        /**
         * A null type stores a null string, which onCreate maps back to null, so no snackbar is
         * shown.
         */
        fun newInstance(
            successfulResultType: SuccessfulFavoriteProductsResultType? = null
        ): FavoriteProductsFragment {
            val fragment = FavoriteProductsFragment()
            fragment.arguments = Bundle().apply {
                putString(SUCCESSFUL_RESULT_TYPE, successfulResultType?.result)
            }
            return fragment
        }
    }

    /**
     * Non-null only until the snackbar has been shown once in this instance.
     */
    private var successfulResultType: SuccessfulFavoriteProductsResultType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set, as newInstance does, or requireArguments throws. An absent or
        // unknown string falls to the else branch and gives null.
        requireArguments().getString(SUCCESSFUL_RESULT_TYPE).also {
            successfulResultType = when (it) {
                SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_PRODUCT.result -> {
                    SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_PRODUCT
                }
                SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_PRODUCT.result -> {
                    SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_PRODUCT
                }
                SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_GROUP.result -> {
                    SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_GROUP
                }
                SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_GROUP.result -> {
                    SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_GROUP
                }
                else -> null
            }
        }
    }

    private lateinit var tabLayout: TabLayout

    /**
     * Both are assigned in setupFragments, which must run before any tab is shown.
     */
    private lateinit var groupsTabFragment: GroupsTabFragment
    private lateinit var productsTabFragment: ProductsTabFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_favorite_products, container, false)

        (activity as IMainActivity).apply {
            this.setToolbarVisibility(true)
            this.setNavigationBarVisibility(true)
            this.setTextTitle(getString(ru.talbevia.ui.R.string.common_favorite_products))
            this.setIconBack(true)
            this.setNavigationBackToMore()
        }

        // Runs before the tab listener or showProductsTab can touch the child fragment fields.
        setupFragments()

        tabLayout = view.findViewById(R.id.tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Position 0 shows products and position 1 shows groups. Any other position changes
            // nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                when (tabPosition) {
                    0 -> {
                        showProductsTab()
                    }
                    1 -> {
                        showGroupsTab()
                    }
                }
            }

        })

        // tabPosition is kept in the fragment instance, not the saved state. A recreated view
        // reselects the last tab used in this instance. Tab 0 is already selected, so it is shown
        // here: restored children keep the visibility of the tab shown before.
        var tab = tabLayout.getTabAt(tabPosition)
        tab?.select()
        if (tabPosition == 0) showProductsTab()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when a result type is pending.
        successfulResultType?.let {
            showSuccessfulResult()
        }
    }

    private fun showSuccessfulResult() {
        // The text is empty because the inflated custom view supplies the message and close
        // button.
        val snackbar = Snackbar.make(requireView(), "", Snackbar.LENGTH_LONG)
        val customSnackbarView = layoutInflater.inflate(ru.talbevia.ui.R.layout.custom_snackbar, null)

        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // The transparent background leaves only the custom view visible.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)

        val closeBtn: ImageView = customSnackbarView.findViewById(ru.talbevia.ui.R.id.snackbar_cancel_button)
        val text: TextView = customSnackbarView.findViewById(ru.talbevia.ui.R.id.snackbar_title)

        text.text = when (successfulResultType) {
            SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_PRODUCT -> {
                getString(R.string.fragment_favorite_products_create_product_result)
            }
            SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_PRODUCT -> {
                getString(R.string.fragment_favorite_products_update_product_result)
            }
            SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_GROUP -> {
                // Selecting tab 1 fires the tab listener, which switches the visible child to
                // groups.
                tabLayout.getTabAt(1)?.select()
                getString(R.string.fragment_favorite_products_create_group_result)
            }
            else -> {
                tabLayout.getTabAt(1)?.select()
                getString(R.string.fragment_favorite_products_update_group_result)
            }
        }

        // Cleared so a later view creation in this instance does not repeat the message.
        successfulResultType = null

        closeBtn.setOnClickListener { snackbar.dismiss() }

        // Adds 24 dp of side padding and 120 dp of bottom padding around the custom content.
        snackbarLayout.setPadding(24.dpToPx(), 0, 24.dpToPx(), 120.dpToPx())
        snackbarLayout.addView(customSnackbarView)
        snackbar.show()
    }

    /**
     * Defaults to 0, the products tab. It outlives view recreation but is not saved in state.
     */
    private var tabPosition = 0

    private fun setupFragments() {

        // Looking children up by tag reuses fragments the child manager restored, so a recreated
        // view does not stack duplicates.
        if (childFragmentManager.findFragmentByTag(GROUPS) == null) {
            groupsTabFragment = GroupsTabFragment()
            childFragmentManager.beginTransaction().add(
                R.id.fragmentContainer,
                groupsTabFragment,
                GROUPS
            ).commit()
        } else {
            groupsTabFragment = childFragmentManager.findFragmentByTag(GROUPS) as GroupsTabFragment
        }

        if (childFragmentManager.findFragmentByTag(PRODUCTS) == null) {
            productsTabFragment = ProductsTabFragment()
            // The groups tab is hidden so products is the only visible child at first.
            childFragmentManager.beginTransaction().apply {
                hide(groupsTabFragment)
                add(R.id.fragmentContainer, productsTabFragment, PRODUCTS)
            }.commit()
        } else {
            productsTabFragment = childFragmentManager.findFragmentByTag(PRODUCTS) as ProductsTabFragment
        }
    }

    private fun showProductsTab() {
        childFragmentManager.beginTransaction().apply {
            // Hide and show run in one transaction, so only one child is visible after it commits.
            hide(groupsTabFragment)
            show(productsTabFragment)
        }.commit()
    }

    private fun showGroupsTab() {
        childFragmentManager.beginTransaction().apply {
            hide(productsTabFragment)
            show(groupsTabFragment)
        }.commit()
    }

    override fun onResume() {
        super.onResume()
        (activity as IMainActivity).apply {
            // While this fragment is resumed, back press goes to the More screen.
            onBackPressed = {
                this.navigateToMore()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as IMainActivity).apply {
            // Removing the handler keeps other screens from inheriting this back behaviour.
            onBackPressed = null
        }
    }
}
