/*
 * Holds two on/off filter flags; invalidateFilter turns both off.
 */
package ru.talbevia.shops.ui.fragment.shops.shoploader

class ShopFilter {

    var is24HoursActive = false
    var isRegionActive = false

    fun invalidateFilter() {
        is24HoursActive = false
        isRegionActive = false
    }

}
