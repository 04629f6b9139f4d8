package ru.talbevia.favoriteproducts.db.dao

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity

/**
 * Adds getAll and deleteAll to the operations inherited from BaseDao.
 */
interface AvailableProductsDao : BaseDao<AvailableProductEntity> {

    fun getAll(): List<AvailableProductEntity>

    fun deleteAll()
}
