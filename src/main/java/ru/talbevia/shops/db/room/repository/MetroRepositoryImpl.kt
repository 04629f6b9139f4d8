/*
 * Reads metro stations through MetroDao and turns the entities into Metro models with MetroMapper.
 * These two fields fill the dao and mapper slots of the generic ModelRepositoryImpl with String
 * keys. Each read method makes one DAO call, then one mapper call.
 */
package ru.talbevia.shops.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.shops.db.AppDatabase
import ru.talbevia.shops.db.entity.MetroEntity
import ru.talbevia.shops.db.repository.MetroRepository
import ru.talbevia.shops.db.room.dao.MetroDao
import ru.talbevia.shops.db.room.mapper.MetroMapper
import ru.talbevia.shops.model.Metro

@Singleton
class MetroRepositoryImpl @Inject constructor(metroMapper: MetroMapper, appDatabase: AppDatabase) :
    ModelRepositoryImpl<Metro, MetroEntity, String>(appDatabase),
    MetroRepository {
    override val dao: MetroDao = appDatabase.metroDao()
    override val mapper: MetroMapper = metroMapper

    override fun loadById(id: String): Metro {
        // The !! assertion throws NullPointerException whenever the mapper returns null, so a
        // Metro is returned only if one could be built.
        return mapper.entityToModel(dao.loadById(id))!!
    }

    override fun getById(metroId: String): Metro {
        // Delegates to loadById and keeps its throw-on-null behaviour.
        return loadById(metroId)
    }

    override fun findMetro(searchText: String): List<Metro> {
        // The list goes through the mapper as a whole, and a null result from it throws rather
        // than becoming an empty list.
        return mapper.entityListToModelList(dao.findMetro(searchText))!!
    }

    override fun getAllMetro(): List<Metro> {
        return mapper.entityListToModelList(dao.getAllMetro())!!
    }

    override fun deleteAll() {
        // Removes all metro rows with a single DAO call.
        dao.deleteAll()
    }
}
