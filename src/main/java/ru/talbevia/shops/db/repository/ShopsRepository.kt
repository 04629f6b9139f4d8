/*
 * Model-level access to stored shops, including a raw-query path for user filters and a list of
 * shops flagged as 24-hour.
 */
package ru.talbevia.shops.db.repository

import androidx.sqlite.db.SupportSQLiteQuery

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shops.model.Shop

interface ShopsRepository : ModelRepository<Shop, String> {

    fun getById(shopId: String): Shop?

    fun getAllShops(): List<Shop>

    fun getShopsByUserFilter(query: SupportSQLiteQuery): List<Shop>

    fun deleteAll()

    fun get24HoursShop(): List<Shop>
}
