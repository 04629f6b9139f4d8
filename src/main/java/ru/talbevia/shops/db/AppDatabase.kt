/*
 * Declares the Room database with four tables (shops, user filters, regions, metro stations) and
 * exposes one DAO per table; LocalDbModule builds it and DbTransactionImpl wraps it.
 */
package ru.talbevia.shops.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.talbevia.shops.db.entity.MetroEntity
import ru.talbevia.shops.db.entity.RegionEntity
import ru.talbevia.shops.db.entity.ShopEntity
import ru.talbevia.shops.db.entity.UserShopFilterEntity
import ru.talbevia.shops.db.room.dao.MetroDao
import ru.talbevia.shops.db.room.dao.RegionDao
import ru.talbevia.shops.db.room.dao.ShopDao
import ru.talbevia.shops.db.room.dao.UserShopFilterDao

/**
 * Schema version 1 with no exported schema file; when the version changes, LocalDbModule's
 * destructive fallback recreates the tables.
 */
@Database(
    entities = [
        ShopEntity::class,
        UserShopFilterEntity::class,
        RegionEntity::class,
        MetroEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun shopDao(): ShopDao
    abstract fun userShopFilterDao(): UserShopFilterDao
    abstract fun regionDao(): RegionDao
    abstract fun metroDao(): MetroDao
}
