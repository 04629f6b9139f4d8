/*
 * Room queries for per-shop bonus rows: read by shop, or clear all.
 */
package ru.talbevia.catalog.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.catalog.db.model.ShopBonusEntity
import ru.talbevia.db.room.dao.base.BaseDao

@Dao
interface ShopBonusesDao: BaseDao<ShopBonusEntity> {
    @Query("SELECT * FROM catalog_shop_bonuses WHERE shopId = :shopId")
    fun getAllByShopId(shopId: String): List<ShopBonusEntity>

    /**
     * Deletes the bonuses of every shop at once.
     */
    @Query("DELETE FROM catalog_shop_bonuses")
    fun deleteAll()
}
