/*
 * Holds a user's shop search filter: two flags, the selected region, metro and shop type ids, and
 * their display names.
 */
package ru.talbevia.shops.db.room.model

data class ShopFilter(
    var is24HoursActive: Boolean = false,
    var isRegionActive: Boolean = false,
    var regionId: String = "",
    var metroId: String = "",
    var shopType: String = "",
    var regionName: String = "",
    var metroName: String = "",
    var shopTypeName: String = ""
) {

    companion object {

        val DEFAULT = ShopFilter()

        /**
         * Checks only the two flags and the three ids; the name fields are ignored, so a filter
         * with leftover names still counts as default.
         */
        fun isValueDefault(shopFilter: ShopFilter): Boolean {
            return (shopFilter.is24HoursActive == false
                    && shopFilter.isRegionActive == false
                    && shopFilter.regionId.length == 0
                    && shopFilter.metroId.length == 0
                    && shopFilter.shopType.length == 0)
        }
    }
}
