/*
 * Per-user access to saved shop filters: getFilterByUser may return null, whereas
 * getOrCreateByUser always returns a filter.
 */
package ru.talbevia.shops.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shops.db.room.model.UserShopFilter

interface UserShopFilterRepository : ModelRepository<UserShopFilter, Long> {

    fun getFilterByUser(userId: String): UserShopFilter?

    fun getOrCreateByUser(userId: String): UserShopFilter
}
