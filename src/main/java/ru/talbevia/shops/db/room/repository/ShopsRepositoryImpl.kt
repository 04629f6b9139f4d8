/*
 * Reads shops through ShopDao and converts ShopEntity rows into Shop models with ShopsMapper.
 * These fill the generic ModelRepositoryImpl's dao and mapper slots with String ids. Each query,
 * including the caller-built raw query, ends in the same list-mapping call.
 */
package ru.talbevia.shops.db.room.repository

import androidx.sqlite.db.SupportSQLiteQuery

import javax.inject.Inject
import javax.inject.Singleton

import ru.talbevia.db.room.repository.base.ModelRepositoryImpl
import ru.talbevia.shops.db.AppDatabase
import ru.talbevia.shops.db.entity.ShopEntity
import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.db.room.dao.ShopDao
import ru.talbevia.shops.db.room.mapper.ShopsMapper
import ru.talbevia.shops.model.Shop

@Singleton
class ShopsRepositoryImpl @Inject constructor(shopsMapper: ShopsMapper, appDatabase: AppDatabase) :
    ModelRepositoryImpl<Shop, ShopEntity, String>(appDatabase),
    ShopsRepository {
    override val dao: ShopDao = appDatabase.shopDao()
    override val mapper: ShopsMapper = shopsMapper

    override fun loadById(id: String): Shop {
        // The !! assertion turns a null mapper result into NullPointerException instead of a
        // nullable Shop.
        return mapper.entityToModel(dao.loadById(id))!!
    }

    override fun getById(shopId: String): Shop {
        // Just forwards to loadById, so it throws in the same cases.
        return loadById(shopId)
    }

    override fun getAllShops(): List<Shop> {
        return mapper.entityListToModelList(dao.getAllShops())!!
    }

    override fun get24HoursShop(): List<Shop> {
        // Which shops count as 24-hour is decided by the DAO query; this method only maps its
        // rows.
        return mapper.entityListToModelList(dao.get24HoursShop())!!
    }

    override fun getShopsByUserFilter(query: SupportSQLiteQuery): List<Shop> {
        // The query arrives fully built, so its conditions and bound arguments come from the
        // caller. This method only maps the ShopEntity rows the DAO returns.
        return mapper.entityListToModelList(dao.getShopsByUserFilter(query))!!
    }

    override fun deleteAll() {
        dao.deleteAll()
    }
}
