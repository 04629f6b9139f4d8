/*
 * Reads and clears favorite products through FavoriteProductDao, converting with
 * FavoriteProductMapper's entitiesToModels and non-null entityToModel, so mapper results need no
 * null fallback or !!.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.db.repository.FavoriteProductRepository
import ru.talbevia.db.room.dao.FavoriteProductDao
import ru.talbevia.db.room.entity.FavoriteProductEntity
import ru.talbevia.db.room.mapper.FavoriteProductMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

class FavoriteProductRepositoryImpl @Inject constructor(
    productMapper: FavoriteProductMapper,
    appDatabase: AppDatabase
) :
    ModelRepositoryImpl<FavoriteProduct, FavoriteProductEntity, String>(appDatabase),
    FavoriteProductRepository {

    override val mapper: FavoriteProductMapper = productMapper
    override val dao: FavoriteProductDao = appDatabase.favoriteProductDao()

    /**
     * The result is returned as is, with no null check, because entitiesToModels is called instead
     * of entityListToModelList.
     */
    override fun getAll(): List<FavoriteProduct> = mapper.entitiesToModels(dao.getAll())

    /**
     * The !! picks the mapper's non-null entityToModel, and throws when no product has this id.
     */
    override fun loadById(id: String): FavoriteProduct = mapper.entityToModel(dao.getById(id)!!)

    override fun deleteAll() {
        dao.deleteAll()
    }

}
