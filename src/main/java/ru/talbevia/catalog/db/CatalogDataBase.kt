/*
 * Room database over the three catalog tables, giving out one DAO per table.
 */
package ru.talbevia.catalog.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.talbevia.catalog.db.dao.CategoryDao
import ru.talbevia.catalog.db.dao.ProductsDao
import ru.talbevia.catalog.db.dao.ShopBonusesDao
import ru.talbevia.catalog.db.model.CategoryEntity
import ru.talbevia.catalog.db.model.ProductEntity
import ru.talbevia.catalog.db.model.ShopBonusEntity

/**
 * Changing any listed entity requires raising version; exportSchema = false means Room writes no
 * schema file.
 */
@Database(
        entities = [CategoryEntity::class, ProductEntity::class, ShopBonusEntity::class],
        version = 10,
        exportSchema = false
)
abstract class CatalogDataBase: RoomDatabase() {
    abstract fun productsDao(): ProductsDao
    abstract fun categoryDao(): CategoryDao
    abstract fun shopBonusesDao(): ShopBonusesDao
}
