/*
 * Model-level access to stored metro stations: lookup by id, substring search, the full list and
 * clearing the table.
 */
package ru.talbevia.shops.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shops.model.Metro

interface MetroRepository : ModelRepository<Metro, String> {
    fun getById(metroId: String): Metro?
    fun findMetro(searchText: String): List<Metro>
    fun getAllMetro(): List<Metro>
    fun deleteAll()
}
