/*
 * Model-level access to stored regions: lookup by id, clearing the table, substring search by name
 * and the full list.
 */
package ru.talbevia.shops.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shops.model.Region

interface RegionRepository : ModelRepository<Region, String> {
    fun getById(metroId: String): Region?
    fun deleteAll()
    fun findRegion(searchText: String): List<Region>
    fun getAllRegions(): List<Region>
}
