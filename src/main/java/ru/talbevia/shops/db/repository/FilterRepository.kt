/*
 * Read-only lookups that present cities, shop types and metro stations as FilterItem lists, either
 * in full or narrowed by a search text.
 */
package ru.talbevia.shops.db.repository

import ru.talbevia.db.repository.base.ModelRepository
import ru.talbevia.shops.model.FilterItem

interface FilterRepository : ModelRepository<FilterItem, String> {
    fun getCityList(): List<FilterItem>
    fun getTypeList(): List<FilterItem>
    fun getMetroList(): List<FilterItem>
    fun findCity(searchText: String): List<FilterItem>
    fun findMetro(searchText: String): List<FilterItem>
}
