/*
 * Opens catalog screens by building each fragment up front and passing it to the injected
 * FragmentNavigator through forward, together with a screen key. The lambda given to forward only
 * returns the instance that was already built. Screen keys come from Screens, except for the
 * market screen, which uses the literal "SHOPS". Back navigation also goes through the same
 * navigator.
 */
package ru.talbevia.catalog.navigator

import javax.inject.Inject

import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.model.ShopBonusesSortType
import ru.talbevia.catalog.ui.catalogproducts.CatalogProductsFragment
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.catalog.ui.catalogproducts.models.SearchProductsState
import ru.talbevia.catalog.ui.productdetails.ProductDetailsFragment
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams
import ru.talbevia.catalog.ui.searchshopbonuses.SearchShopBonusesFragment
import ru.talbevia.catalog.ui.shopbonusdetails.ShopBonusDetailsFragment
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator
import ru.talbevia.shops.ui.fragment.shops.Shops

class CatalogNavigator @Inject constructor(
    private val fragmentNavigator: FragmentNavigator
) {

    /**
     * Calls navigateBack twice in a row, so one call leaves two screens.
     */
    fun doubleNavigateBack() {
        fragmentNavigator.navigateBack()
        fragmentNavigator.navigateBack()
    }

    fun navigateToMarket() {
        // The two true flags are passed unchanged to Shops.newInstance.
        val shops = Shops.newInstance(true, true)
        fragmentNavigator.forward(
            fragment = { shops },
            screenKey = "SHOPS"
        )
    }

    fun navigateToProductDetails(productDetailsParams: ProductDetailsParams) {
        // The fragment is created before forward runs, so every time forward calls the lambda it
        // gets this same object.
        val fragment = ProductDetailsFragment.newInstance(productDetailsParams)
        fragmentNavigator.forward(
            fragment = { fragment },
            screenKey = Screens.PRODUCT_DETAILS_SCREEN
        )
    }

    fun navigateToProducts(
        params: CatalogProductsParams
    ) {
        val fragment = CatalogProductsFragment.newInstance(params)
        fragmentNavigator.forward(
            fragment = { fragment },
            screenKey = if (params.state is SearchProductsState) {
                Screens.PRODUCTS_SEARCH_SCREEN
            } else {
                Screens.PRODUCTS_CHECK_SCREEN
            }
        )
    }

    fun navigateToSearchShopBonuses(sortType: ShopBonusesSortType) {
        val fragment = SearchShopBonusesFragment.newInstance(sortType)
        fragmentNavigator.forward(
            fragment = { fragment },
            screenKey = Screens.SEARCH_SHOP_BONUSES_SCREEN
        )
    }

    fun navigateToShopBonusDetails(shopBonus: ShopBonus) {
        val fragment = ShopBonusDetailsFragment.newInstance(shopBonus)
        fragmentNavigator.forward(
            fragment = { fragment },
            screenKey = Screens.SHOP_BONUS_DETAILS_SCREEN
        )
    }

    fun navigateBack() {
        fragmentNavigator.navigateBack()
    }
}
