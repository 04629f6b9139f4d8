/*
 * Stores chosen shops as SelectedShop models, reading SelectedShopEntity rows through
 * SelectedShopDao and converting them with SelectedShopMapper.
 */
package ru.talbevia.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.AppDatabase
import ru.talbevia.db.model.SelectedShop
import ru.talbevia.db.repository.SelectedShopRepository
import ru.talbevia.db.room.dao.SelectedShopDao
import ru.talbevia.db.room.entity.SelectedShopEntity
import ru.talbevia.db.room.mapper.SelectedShopMapper
import ru.talbevia.db.room.repository.base.ModelRepositoryImpl

@Singleton
class SelectedShopRepositoryImpl @Inject constructor(
    selectedShopsMapper: SelectedShopMapper,
    appDatabase: AppDatabase
) : ModelRepositoryImpl<SelectedShop, SelectedShopEntity, String>(appDatabase),
    SelectedShopRepository {

    override val mapper: SelectedShopMapper = selectedShopsMapper
    override val dao : SelectedShopDao = appDatabase.selectedShopDao()


    /**
     * Throws NullPointerException through !! when the mapper gives null for the id. getById makes
     * the same call but returns null instead.
     */
    override fun loadById(id: String): SelectedShop =
        mapper.entityToModel(dao.getById(id))!!

    override fun getById(id: String): SelectedShop? =
        mapper.entityToModel(dao.getById(id))

    /**
     * Takes a user id rather than a shop id, and the DAO query decides which rows match it.
     */
    override fun deleteByUserId(id: String) {
        dao.deleteByUserId(id)
    }
    override fun deleteAll() {
        dao.deleteAll()
    }
}
