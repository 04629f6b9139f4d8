/*
 * Room queries over the shops table: lookup by id, a name-sorted list, a caller-built raw query,
 * clearing, distinct city names and 24-hour shops.
 */
package ru.talbevia.shops.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shops.db.entity.ShopEntity

@Dao
interface ShopDao : BaseDao<ShopEntity> {

    @Query("SELECT * FROM shops where id = :id")
    fun loadById(id: String): ShopEntity

    @Query("SELECT * FROM shops order by name")
    fun getAllShops(): List<ShopEntity>

    /**
     * The caller supplies the whole SELECT, and its columns must map onto ShopEntity; Room cannot
     * check this SQL at compile time.
     */
    @RawQuery
    fun getShopsByUserFilter(query: SupportSQLiteQuery): List<ShopEntity>

    @Query("DELETE from shops")
    fun deleteAll()

    /**
     * distinct collapses all shops in one city into a single name.
     */
    @Query("SELECT distinct cityName FROM shops order by cityName")
    fun getCityList(): List<String>

    @Query("SELECT distinct cityName FROM shops where cityName like '%' || :searchText || '%' order by cityName")
    fun findCity(searchText: String): List<String>

    /**
     * Compares with 1 because Room stores Booleans as SQLite integers.
     */
    @Query("SELECT * FROM shops where is24h = 1")
    fun get24HoursShop(): List<ShopEntity>
}
