/*
 * Room accessor for the Medal table: clears it, reads all rows, or looks one up by id, returning
 * null when absent.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.MedalEntity

@Dao
interface MedalDao : BaseDao<MedalEntity> {

  @Query("DELETE FROM Medal WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM Medal")
  fun getAll(): List<MedalEntity>

  @Query("SELECT * FROM Medal WHERE id = :id")
  fun getById(id: String): MedalEntity?
}
