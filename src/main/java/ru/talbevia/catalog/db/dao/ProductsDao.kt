/*
 * Room queries on product rows: a filtered read and a full clear.
 */
package ru.talbevia.catalog.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.db.room.dao.base.BaseDao

@Dao
interface ProductsDao : BaseDao<ProductEntity> {

    /**
     * A null categoryId compares as SQL NULL and matches no row, so the list comes back empty.
     */
    @Query("SELECT * FROM catalog_avaliable_bonuses_shop WHERE shopId = :shopId AND categoryId = :categoryId")
    fun getAllByCategoryAndGroup(shopId: String, categoryId: String?): List<ProductEntity>

    @Query("DELETE FROM catalog_avaliable_bonuses_shop")
    fun deleteAll()

}
