/*
 * Shows a shop header above two tabbed child screens, a catalog and a bonus list, which share one
 * container and are switched by hiding one and showing the other. onCreateView binds the views,
 * wires the toolbar and buttons, and subscribes to the view model's shop, visibility, error and
 * loading streams before asking it to load. onViewCreated then adds or recovers the child
 * fragments and reselects the saved tab. The tab listener uses both child fragments and
 * searchMenuItem, so initToolbar and setupFragments must both run before any tab is selected. The
 * selected tab index is the only state carried across recreation.
 */
package ru.talbevia.catalog.ui.promotionalproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.talbevia.catalog.R
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.catalog.ui.promotionalproducts.di.PromotionalProductsComponent
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel
import ru.talbevia.catalog.ui.shopbonuses.ShopBonusesFragment
import ru.talbevia.catalog.ui.shopcatalog.ShopCatalogFragment
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.fragment.base.BaseFragment

class PromotionalProductsFragment : BaseFragment() {

    /**
     * The viewModels delegate is lazy, so the factory lambda reads component only on first access.
     * component is assigned in onCreate, which runs before onCreateView first touches viewModel.
     */
    private val viewModel: PromotionalProductsViewModel by viewModels { component.viewModelFactory() }
    private lateinit var component: PromotionalProductsComponent

    companion object {

        /**
         * Tags under which the child fragments are added, so they can be found again after
         * recreation instead of being added twice.
         */
        private const val SHOP_BONUSES: String = "SHOP_BONUSES"

        private const val SHOP_CATALOG: String = "SHOP_CATALOG"

        private const val TAB_POSITION: String = "TAB_POSITION"

        fun newInstance() = PromotionalProductsFragment()
    }

    private lateinit var toolbar: MaterialToolbar
    private lateinit var btnChooseShop: AppCompatButton
    private lateinit var textShopCity: TextView
    private lateinit var textShopName: TextView
    private lateinit var shopContainer: CardView
    private lateinit var noShopGroup: Group
    private lateinit var withShopGroup: Group
    private lateinit var progressLayout: FrameLayout
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var fragmentContainer: FrameLayout
    private lateinit var shopBonusesFragment: ShopBonusesFragment
    private lateinit var shopCatalogFragment: ShopCatalogFragment
    /**
     * Index 0 is the catalog tab and 1 the bonuses tab, matching the branches in onTabSelected.
     */
    private var tabPosition = 0
    private lateinit var searchMenuItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component = CatalogComponent.get().promotionalProductsComponent().build()
        // On a fresh start the bundle is null, so the field keeps 0 and the catalog tab is used.
        savedInstanceState?.let { tabPosition = it.getInt(TAB_POSITION, 0) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAB_POSITION, tabPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_promotional_products, container, false)
        (activity as IMainActivity).apply {
            setToolbarVisibility(false)
            setNavigationBarVisibility(true)
        }
        toolbar = root.findViewById(R.id.toolbar)
        btnChooseShop = root.findViewById(R.id.btn_choose_shop)
        textShopName = root.findViewById(R.id.text_shop_name)
        textShopCity = root.findViewById(R.id.text_shop_city)
        shopContainer = root.findViewById(R.id.shop_container)
        noShopGroup = root.findViewById(R.id.no_shop_group)
        withShopGroup = root.findViewById(R.id.with_shop_group)
        swipeRefresh = root.findViewById(R.id.swipe_refresh)
        progressLayout = root.findViewById(R.id.progress_layout)
        tabLayout = root.findViewById(R.id.tab_layout)
        fragmentContainer = root.findViewById(R.id.fragment_container)
        initToolbar()
        initButtons()
        // Only a change of tab switches fragments. If the tab at tabPosition is already selected,
        // select() in onViewCreated reports a reselect, which is ignored here, so the visibility
        // set by setupFragments stays in place.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                when (tabPosition) {
                    0 -> showShopCatalogFragment()
                    1 -> showShopBonusesFragment()
                }
            }
        })

        viewModel.shopLiveData.observe(viewLifecycleOwner) { handleShop(it) }
        // true shows the shop header and the child screens and enables pull-to-refresh. false
        // shows the no-shop group instead. The refresh listener is set again on every emission,
        // each time replacing the previous one.
        viewModel.showCategoriesLiveData.observe(viewLifecycleOwner) { isVisible ->
            swipeRefresh.isEnabled = isVisible
            swipeRefresh.setOnRefreshListener {
                // Stops the swipe spinner at once. Reload progress shows only through
                // loadingLiveData and progressLayout.
                swipeRefresh.isRefreshing = false
                viewModel.reloadData()
            }
            withShopGroup.isVisible = isVisible
            fragmentContainer.isVisible = isVisible
            noShopGroup.isVisible = !isVisible
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { handleError(it) }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { handleLoading(it) }
        viewModel.loadData()
        viewModel.start()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFragments()
        // tabPosition is kept in the bundle, so it survives recreation. Selected after the child
        // fragments are set up, because the tab handlers use them.
        tabLayout.getTabAt(tabPosition)?.select()
    }

    // Adds both child fragments once, or picks up the ones restored by the fragment manager
    private fun setupFragments() {
        // After recreation the fragment manager has already restored the child under this tag, so
        // that instance is reused.
        val bonusesFragment = childFragmentManager.findFragmentByTag(SHOP_BONUSES)
        if (bonusesFragment == null) {
            shopBonusesFragment = ShopBonusesFragment.newInstance()
            val tr: FragmentTransaction = childFragmentManager.beginTransaction()
            tr.add(
                R.id.fragment_container,
                shopBonusesFragment,
                SHOP_BONUSES
            )
            tr.commit()
        } else {
            // Throws ClassCastException if a fragment of another type holds this tag.
            shopBonusesFragment = bonusesFragment as ShopBonusesFragment
        }
        val catalogFragment = childFragmentManager.findFragmentByTag(SHOP_CATALOG)
        if (catalogFragment == null) {
            shopCatalogFragment = ShopCatalogFragment.newInstance()
            val tr: FragmentTransaction = childFragmentManager.beginTransaction()
            // Hidden in the same transaction that adds the catalog, so the catalog is the one
            // visible at first. This also runs when only the bonuses fragment was restored.
            tr.hide(shopBonusesFragment)
            tr.add(R.id.fragment_container, shopCatalogFragment, SHOP_CATALOG)
            tr.commit()
        } else {
            shopCatalogFragment = catalogFragment as ShopCatalogFragment
        }
    }

    private fun showShopCatalogFragment() {
        val tr: FragmentTransaction = childFragmentManager.beginTransaction()
        tr.hide(shopBonusesFragment)
        tr.show(shopCatalogFragment)
        tr.commit()
        // The search item is shown only while the bonuses tab is active.
        searchMenuItem.isVisible = false
    }

    private fun showShopBonusesFragment() {
        val tr: FragmentTransaction = childFragmentManager.beginTransaction()
        tr.hide(shopCatalogFragment)
        tr.show(shopBonusesFragment)
        tr.commit()
        searchMenuItem.isVisible = true
    }

    internal fun handleError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    internal fun handleLoading(isLoading: Boolean) {
        progressLayout.isVisible = isLoading
    }

    internal fun handleShop(shop: Shop) {
        textShopName.text = shop.fullName
        textShopCity.text =
            if (shop.address.isNullOrEmpty()) {
                getString(R.string.text_address_not_founded)
            } else {
                shop.address
            }
    }

    private fun initButtons() {
        // The card and the button both lead to the same view-model call.
        shopContainer.setOnClickListener { viewModel.shopClicked() }
        btnChooseShop.setOnClickListener { viewModel.shopClicked() }
    }

    private fun initToolbar() {
        // The safe call skips tinting when the item has no icon.
        toolbar.menu.findItem(ru.talbevia.ui.R.id.search_item).icon?.setTint(
            ContextCompat.getColor(requireContext(), ru.talbevia.ui.R.color.Text_4)
        )
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == ru.talbevia.ui.R.id.search_item) {
                viewModel.onSearchClicked()
            }
            // Returning false reports the click as not consumed, even for the search item.
            false
        }
        toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        // Takes the first menu item by position, not by id. It stays hidden until
        // showShopBonusesFragment makes it visible.
        searchMenuItem = toolbar.menu.getItem(0)
        searchMenuItem.isVisible = false
    }
}
