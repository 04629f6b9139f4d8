/*
 * Room queries for catalog categories: read one shop's rows, or clear the table.
 */
package ru.talbevia.catalog.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.db.room.dao.base.BaseDao

@Dao
interface CategoryDao : BaseDao<CategoryEntity> {

    @Query("SELECT * FROM catalog_category WHERE shopId = :shopId")
    fun getAllByShopId(shopId: String): List<CategoryEntity>

    /**
     * Removes the categories of every shop, not just one.
     */
    @Query("DELETE FROM catalog_category")
    fun deleteAll()

}
