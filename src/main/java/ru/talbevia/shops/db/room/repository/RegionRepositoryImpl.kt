/*
 * Reads regions through RegionDao and maps the entities to Region models with RegionMapper. These
 * fill the dao and mapper members of the generic ModelRepositoryImpl, keyed by String. Each lookup
 * makes one DAO call and one mapper call.
 */
package ru.talbevia.shops.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.shops.db.AppDatabase
import ru.talbevia.shops.db.entity.RegionEntity
import ru.talbevia.shops.db.repository.RegionRepository
import ru.talbevia.shops.db.room.dao.RegionDao
import ru.talbevia.shops.db.room.mapper.RegionMapper
import ru.talbevia.shops.model.Region

@Singleton
class RegionRepositoryImpl @Inject constructor(regionMapper: RegionMapper, appDatabase: AppDatabase) :
    ModelRepositoryImpl<Region, RegionEntity, String>(appDatabase),
    RegionRepository {
    override val dao: RegionDao = appDatabase.regionDao()
    override val mapper: RegionMapper = regionMapper

    override fun loadById(id: String): Region {
        // If the mapper returns null for this id, the !! throws NullPointerException, so callers
        // never get a nullable Region.
        return mapper.entityToModel(dao.loadById(id))!!
    }

    override fun getById(metroId: String): Region {
        // The parameter name metroId stands as written; the value is used as a region id and
        // passed straight to loadById.
        return loadById(metroId)
    }

    override fun findRegion(searchText: String): List<Region> {
        return mapper.entityListToModelList(dao.findRegion(searchText))!!
    }

    override fun getAllRegions(): List<Region> {
        // The mapper converts the whole entity list at once, and a null result from it throws.
        return mapper.entityListToModelList(dao.getAllRegion())!!
    }

    override fun deleteAll() {
        dao.deleteAll()
    }
}
