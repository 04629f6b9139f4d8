/*
 * Room accessor for messages that sorts lists by descending date and uses an isNew flag to select,
 * count or delete only the new ones.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.MessageEntity

@Dao
interface MessageDao : BaseDao<MessageEntity> {

  @Query("DELETE FROM Message WHERE 1")
  fun deleteAll()

  @Query("DELETE FROM Message WHERE isNew = 1")
  fun deleteAllNew()

  @Query("SELECT * FROM Message ORDER BY date DESC")
  fun getAll(): List<MessageEntity>

  @Query("SELECT * FROM Message WHERE id = :id")
  fun getById(id: String): MessageEntity?

  @Query("SELECT * FROM Message WHERE isNew = 1 ORDER BY date DESC")
  fun getAllNew(): List<MessageEntity>

  /**
   * Counts the same rows that getAllNew returns and emits again whenever the Message table
   * changes.
   */
  @Query("SELECT count(*) FROM Message WHERE isNew = 1")
  fun getCountNewMessageRX(): Flowable<Long>
}
