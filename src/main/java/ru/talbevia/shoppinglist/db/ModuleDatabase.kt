/*
 * Room database holding the shoppingList and purchase tables, with one DAO accessor for each.
 */
package ru.talbevia.shoppinglist.db

import androidx.room.Database
import androidx.room.RoomDatabase

import ru.talbevia.shoppinglist.db.room.dao.PurchaseDao
import ru.talbevia.shoppinglist.db.room.dao.ShoppingListDao
import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity
import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity

/**
 * Raising this version without a migration triggers DbModule's destructive fallback, which wipes
 * both tables.
 */
@Database(entities = [ShoppingListEntity::class, PurchaseEntity::class], version = 3)
abstract class ModuleDatabase : RoomDatabase() {

    abstract fun purchaseListDao(): ShoppingListDao
    abstract fun purchaseDao(): PurchaseDao
}
