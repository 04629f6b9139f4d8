/*
 * Destinations that NavigationView can highlight or pass to its listener.
 */
package ru.talbevia.app.ui.view.navigationview

enum class NavigationItemType {
    MY_CARD,
    NEWS,
    PURCHASES,
    FAVORITE_PRODUCTS,
    PROFILE,
    MORE,
    CATALOG_FROM_SHOP
}
