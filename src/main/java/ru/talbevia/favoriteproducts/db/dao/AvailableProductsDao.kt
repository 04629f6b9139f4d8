/*
 * Room access to the available_products table, adding a read of every row and a delete of every
 * row to what BaseDao declares.
 */
package ru.talbevia.favoriteproducts.db.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity

@Dao
interface AvailableProductsDao : BaseDao<AvailableProductEntity> {

    @Query("SELECT * FROM available_products")
    fun getAll(): List<AvailableProductEntity>

    /**
     * Clears the whole table in one statement, whatever rows it holds.
     */
    @Query("DELETE FROM available_products")
    fun deleteAll()
}
