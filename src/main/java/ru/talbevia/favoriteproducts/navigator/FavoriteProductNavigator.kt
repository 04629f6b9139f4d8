/*
 * Routes the favorite-products feature between its screens by handing a fragment factory lambda
 * and a string screen key to the injected FragmentNavigator. The favorites list is opened through
 * newChain, while the product, group and selection screens are opened through forward. Back
 * navigation is passed straight through. The only branching is on the available-products screen,
 * whose key depends on whether its settings describe a search.
 */
package ru.talbevia.favoriteproducts.navigator

import javax.inject.Inject

import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.AvailableGroupsSettings
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.AvailableProductsSettings
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.AvailableGroupFragment
import ru.talbevia.favoriteproducts.ui.fragments.availablegroups.AvailableGroupsFragment
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.AvailableProductFragment
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.AvailableProductsFragment
import ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts.FavoriteProductsFragment
import ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts.SuccessfulFavoriteProductsResultType
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator

class FavoriteProductNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) {

    fun navigateToFavoriteProducts() = fragmentNavigator.newChain(
        { FavoriteProductsFragment.newInstance() },
        FAVORITE_PRODUCTS_SCREEN
    )

    /**
     * Uses the same screen key as the plain variant, so the favorites screen is registered
     * identically and only the fragment's argument differs.
     */
    fun navigateToFavoriteProductsWithResult(successfulActionType: SuccessfulFavoriteProductsResultType) =
        fragmentNavigator.newChain(
            { FavoriteProductsFragment.newInstance(successfulActionType) },
            FAVORITE_PRODUCTS_SCREEN
        )

    fun navigateToAvailableProducts(settings: AvailableProductsSettings) {
        // The fragment is created up front, before navigating
        val fragment = AvailableProductsFragment.newInstance(settings)
        // With settings.isSearch true the key is PRODUCTS_SEARCH_SCREEN, otherwise
        // PRODUCTS_CHECK_SCREEN, so one fragment class sits under two keys.
        fragmentNavigator.forward(
            { fragment },
            if (settings.isSearch) PRODUCTS_SEARCH_SCREEN else PRODUCTS_CHECK_SCREEN
        )
    }

    fun navigateToAvailableGroups(settings: AvailableGroupsSettings) {
        // The lambda hands back this single instance however often it is invoked, unlike the
        // single-item screens below, which build a new fragment on each invocation.
        val fragment = AvailableGroupsFragment.newInstance(settings)
        fragmentNavigator.forward(
            { fragment },
            GROUPS_SCREEN
        )
    }

    fun navigateToAvailableProduct(settings: AvailableProductSettings) = fragmentNavigator.forward(
        { AvailableProductFragment.newInstance(settings) },
        AVAILABLE_PRODUCT_SCREEN
    )

    fun navigateToAvailableGroup(settings: AvailableGroupSettings) = fragmentNavigator.forward(
        { AvailableGroupFragment.newInstance(settings) },
        AVAILABLE_GROUP_SCREEN
    )

    fun navigateBack() = fragmentNavigator.navigateBack()

    /**
     * Each key's value equals its constant name, and all of them are private to this navigator.
     */
    companion object {
        private const val FAVORITE_PRODUCTS_SCREEN = "FAVORITE_PRODUCTS_SCREEN"
        private const val PRODUCTS_CHECK_SCREEN = "PRODUCTS_CHECK_SCREEN"
        private const val PRODUCTS_SEARCH_SCREEN = "PRODUCTS_SEARCH_SCREEN"
        private const val GROUPS_SCREEN = "GROUPS_SCREEN"
        private const val AVAILABLE_PRODUCT_SCREEN = "AVAILABLE_PRODUCT_SCREEN"
        private const val AVAILABLE_GROUP_SCREEN = "AVAILABLE_GROUP_SCREEN"
    }
}
