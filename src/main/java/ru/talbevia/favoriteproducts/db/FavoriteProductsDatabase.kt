package ru.talbevia.favoriteproducts.db

import androidx.room.RoomDatabase
import ru.talbevia.favoriteproducts.db.dao.AvailableProductsDao

/**
 * Room supplies the implementation of this abstract class and of its DAO accessor.
 */
abstract class FavoriteProductsDatabase : RoomDatabase() {
    abstract fun availableProductsDao(): AvailableProductsDao
}
