/*
 * Room database at schema version 1, with schema export turned off, holding one
 * AvailableProductEntity table that is reached through the generated AvailableProductsDao.
 */
package ru.talbevia.favoriteproducts.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.talbevia.favoriteproducts.db.dao.AvailableProductsDao
import ru.talbevia.favoriteproducts.db.model.AvailableProductEntity

@Database(entities = [AvailableProductEntity::class], version = 1, exportSchema = false)
abstract class FavoriteProductsDatabase : RoomDatabase() {
    abstract fun availableProductsDao(): AvailableProductsDao
}
