/*
 * Reads and clears ProductForBonuses records. Each query goes to the ProductsForBonusesDao
 * assigned in the init block, and ProductsForBonusesMapper turns its entities into models. The two
 * lookups by id make the same DAO call and differ only in how a missing result is handled.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.db.repository.ProductsForBonusesRepository
import ru.talbevia.db.room.dao.ProductsForBonusesDao
import ru.talbevia.db.room.entity.ProductForBonusesEntity
import ru.talbevia.db.room.mapper.ProductsForBonusesMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

class ProductsForBonusesRepositoryImpl @Inject constructor(
    productsForBonusesMapper: ProductsForBonusesMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<ProductForBonuses, ProductForBonusesEntity, String>(appDatabase),
    ProductsForBonusesRepository {

    override val mapper: ProductsForBonusesMapper = productsForBonusesMapper
    override val dao: ProductsForBonusesDao

    init {
        this.dao = appDatabase.productsForBonusesDao()
    }

    /**
     * Объект по идентификатору
     * @return объект ProductForBonuses
     */
    override fun loadById(id: String): ProductForBonuses =
        mapper.entityToModel(dao.getById(id))!!

    /**
     * Список всех объектов
     * @return список ProductForBonuses
     */
    override fun getAll(): List<ProductForBonuses> =
        mapper.entityListToModelList(dao.getAll())!!

    /**
     * Удалить все объекты
     */
    override fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * loadById applies !! and so throws NullPointerException when the mapper yields null. This
     * method passes that null through, so callers can test for an absent product.
     */
    override fun getById(id: String): ProductForBonuses? =
        mapper.entityToModel(dao.getById(id))


}
