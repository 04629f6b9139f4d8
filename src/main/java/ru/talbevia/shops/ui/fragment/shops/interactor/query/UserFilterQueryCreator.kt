/*
 * Builds a SELECT over the shops table from a UserShopFilter, adding a region condition with a
 * bound parameter and a round-the-clock condition, and returns it as a SimpleSQLiteQuery.
 */
package ru.talbevia.shops.ui.fragment.shops.interactor.query

import androidx.sqlite.db.SimpleSQLiteQuery
import ru.talbevia.shops.db.room.model.UserShopFilter

class UserFilterQueryCreator {

    fun create(filter: UserShopFilter): SimpleSQLiteQuery {
        val params: ArrayList<Any> = arrayListOf()
        val shopFilter = filter.get

        //Если регион активен, то фильтруем по региону, не фильтруем по метро
        var query = ""
        val isRegionActive = shopFilter.regionId.isNotEmpty()
        if (isRegionActive) {
            query = DEFAULT_GET_ALL.plus(WHERE).plus(" regionName = ?")
            params.add(filter.get.regionId!!)
        } else {
            query = query.plus(DEFAULT_GET_ALL)
        }

        if (shopFilter.metroId.isNotEmpty()) {

        }

        if (shopFilter.shopType.isNotEmpty()) {

        }

        // The joining word depends on whether a WHERE exists yet. With both filters on, the result
        // is SELECT * FROM shops WHERE regionName = ? AND (...), with one placeholder.
        if (shopFilter.is24HoursActive) {
            query = if (isRegionActive) {
                query.plus(AND)
            } else {
                query.plus(WHERE)
            }
            // Shops count as round-the-clock when their opening and closing codes match or both
            // are null.
            query = query.plus(" (openingTimeCode == closingTimeCode OR (openingTimeCode is null AND closingTimeCode is null))")
        }

        return SimpleSQLiteQuery(query, params.toTypedArray())
    }

    companion object {
        const val DEFAULT_GET_ALL = "SELECT * FROM shops"
        const val WHERE = " WHERE"
        const val AND = " AND"
    }

}
