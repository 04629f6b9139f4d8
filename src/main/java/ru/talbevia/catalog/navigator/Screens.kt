/*
 * Holds the string keys that CatalogNavigator passes as screenKey to FragmentNavigator.forward.
 * Each value is spelled exactly like its constant's name.
 */
package ru.talbevia.catalog.navigator

object Screens {
    const val CATALOG = "CATALOG"
    const val PRODUCT_SORT_TYPE_SCREEN = "PRODUCT_SORT_TYPE_SCREEN"
    const val PRODUCT_DETAILS_SCREEN = "PRODUCT_DETAILS_SCREEN"
    const val SHOP_BONUS_DETAILS_SCREEN = "SHOP_BONUS_DETAILS_SCREEN"
    const val CATEGORY_SCREEN = "CATEGORY_SCREEN"
    const val GROUPS_SCREEN = "GROUPS_SCREEN"
    const val PRODUCTS_CHECK_SCREEN = "PRODUCTS_CHECK_SCREEN"
    const val PRODUCTS_SEARCH_SCREEN = "PRODUCTS_SEARCH_SCREEN"
    const val SEARCH_SHOP_BONUSES_SCREEN = "SEARCH_SHOP_BONUSES_SCREEN"
}
