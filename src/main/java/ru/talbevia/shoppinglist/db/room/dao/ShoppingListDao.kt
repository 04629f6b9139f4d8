/*
 * Room DAO for the shoppingList table that adds id-based and whole-table SQL queries to the
 * inherited BaseDao writes.
 */
package ru.talbevia.shoppinglist.db.room.dao

import androidx.room.Dao
import androidx.room.Query

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity

@Dao
interface ShoppingListDao : BaseDao<ShoppingListEntity> {

    @Query("DELETE FROM shoppingList WHERE _id = :id")
    fun deleteById(id: String)

    @Query("SELECT * FROM shoppingList")
    fun getAllLists(): List<ShoppingListEntity>

    @Query("SELECT * FROM shoppingList WHERE _id = :id")
    fun getById(id: String): ShoppingListEntity

    /**
     * Empties only shoppingList; purchase rows stay until they are deleted through PurchaseDao.
     */
    @Query("DELETE FROM shoppingList")
    fun deleteAll()

}
