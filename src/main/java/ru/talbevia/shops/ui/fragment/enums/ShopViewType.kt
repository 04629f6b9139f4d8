/*
 * Defines the three display modes of a shop view as enum constants.
 */
package ru.talbevia.shops.ui.fragment.enums

enum class ShopViewType {
    DEFAULT,
    STARTED_FOR_RESULT,
    SHOP_WITH_SELECTED_COUPON
}
