/*
 * Room accessor for the Cheque table; getCheque returns whichever row SQLite yields first, or null
 * when the table is empty.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.ChequeEntity

@Dao
interface ChequeDao : BaseDao<ChequeEntity> {

  @Query("DELETE FROM Cheque WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM Cheque")
  fun getAll(): List<ChequeEntity>

  @Query("SELECT * FROM Cheque WHERE id = :id")
  fun getById(id: String): ChequeEntity?

  @Query("SELECT * FROM Cheque LIMIT 1")
  fun getCheque(): ChequeEntity?
}
