/*
 * Serves city filter options as FilterItem lists, built from plain name strings that the shop DAO
 * returns. Every DAO-backed query passes its strings through mapToFilterItemList, so callers never
 * see raw names. The dao is taken once from AppDatabase at construction, and the @Singleton scope
 * shares that one instance within its injection component.
 */
package ru.talbevia.shops.db.room.repository

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.RepositoryImpl
import ru.talbevia.shops.db.AppDatabase
import ru.talbevia.shops.db.repository.FilterRepository
import ru.talbevia.shops.db.room.dao.ShopDao
import ru.talbevia.shops.model.FilterItem

@Singleton
class FilterRepositoryImpl @Inject constructor(appDatabase: AppDatabase) : RepositoryImpl(appDatabase),
    FilterRepository {
    /**
     * City names are read through the shop DAO rather than a dedicated one, so they come from the
     * shop data's queries.
     */
    private val dao: ShopDao = appDatabase.shopDao()

    override fun getCityList(): List<FilterItem> {
        // Example: if the DAO returns ["A", "B"], the result is two FilterItems named "A" then
        // "B", with nothing else set.
        return mapToFilterItemList(dao.getCityList())
    }

    override fun insert(models: List<FilterItem>) {

    }

    override fun insert(model: FilterItem) {
    }

    override fun update(models: List<FilterItem>) {
    }

    override fun update(model: FilterItem) {
    }

    override fun getTypeList(): List<FilterItem> {
        return mapToFilterItemList(emptyList())
    }

    override fun findCity(searchText: String): List<FilterItem> {
        // searchText goes to the DAO unchanged; this method adds no trimming, wildcards or case
        // folding.
        return mapToFilterItemList(dao.findCity(searchText))
    }

    override fun findMetro(searchText: String): List<FilterItem> {
        return mapToFilterItemList(emptyList())
    }

    override fun getMetroList(): List<FilterItem> {
        return mapToFilterItemList(emptyList())
    }

    override fun delete(model: FilterItem) {

    }

    override fun delete(models: List<FilterItem>) {

    }

    /**
     * Each name becomes a FilterItem with the default (empty) id, in input order. An empty list
     * yields an empty list.
     */
    private fun mapToFilterItemList(items: List<String>): List<FilterItem> {
        val list = mutableListOf<FilterItem>()
        items.forEach {
            // Only name is passed to the constructor, so every other FilterItem property keeps its
            // default.
            list.add(FilterItem(name = it))
        }
        return list
    }
}
