/*
 * Room accessor for cheque line items, which are linked to a cheque through the chequeId column
 * and can be read or cleared per cheque.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.ChequeItemEntity

@Dao
interface ChequeItemDao : BaseDao<ChequeItemEntity> {

  /**
   * Room's default ABORT strategy applies here, so an item whose id already exists makes the
   * insert throw.
   */
  @Insert
  fun save(items: List<ChequeItemEntity>)

  @Query("DELETE FROM ChequeItem WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM ChequeItem")
  fun getAll(): List<ChequeItemEntity>

  @Query("SELECT * FROM ChequeItem WHERE id = :id")
  fun getById(id: String): ChequeItemEntity?

  @Query("DELETE FROM ChequeItem WHERE chequeId = :id")
  fun deleteChequeIdItems(id: String)

  @Query("SELECT * FROM ChequeItem WHERE chequeId = :id")
  fun getChequeItemsByChequeId(id: String): List<ChequeItemEntity>
}
