/*
 * Room DAO for the purchase table that adds id and list-scoped SQL queries to the write methods
 * inherited from BaseDao.
 */
package ru.talbevia.shoppinglist.db.room.dao

import androidx.room.Dao
import androidx.room.Query

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity

@Dao
interface PurchaseDao : BaseDao<PurchaseEntity> {

    @Query("DELETE FROM purchase WHERE _id = :id")
    fun deleteById(id: String)

    @Query("SELECT * FROM purchase WHERE _id = :id")
    fun getById(id: String): PurchaseEntity

    /**
     * Returns matching rows in no guaranteed order, because the query does not sort by the order
     * column.
     */
    @Query("SELECT * FROM purchase WHERE listId = :listId")
    fun getAllByPurchaseListId(listId: String): List<PurchaseEntity>

    @Query("SELECT * FROM purchase")
    fun getAllPurchases(): List<PurchaseEntity>

    @Query("DELETE FROM purchase")
    fun deleteAll()

    /**
     * Clears one list's purchases; deleting the list row does not remove them, since no foreign
     * key links the tables.
     */
    @Query("DELETE FROM purchase WHERE listId = :listId")
    fun deleteAllByPurchaseListId(listId: String)
}
