/*
 * Room accessor for quests that keep an integer status; setStatus writes it, and the other queries
 * find the quest with status 1 or count quests whose status is not 0.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.QuestEntity

@Dao
interface QuestDao : BaseDao<QuestEntity> {

  @Query("DELETE FROM Quest WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM Quest")
  fun getAllRx(): Flowable<List<QuestEntity>>

  @Query("SELECT * FROM Quest ORDER BY id")
  fun getAll(): List<QuestEntity>

  @Query("SELECT * FROM Quest WHERE id = :id")
  fun getById(id: String): QuestEntity?

  @Query("UPDATE Quest SET status = :status WHERE id = :id")
  fun setStatus(id: String, status: Int)

  /**
   * LIKE without wildcards compares the text forms, so status 1 matches and 10 does not; LIMIT 1
   * returns one such quest or null.
   */
  @Query("SELECT * FROM Quest WHERE status LIKE 1 LIMIT 1")
  fun getByCurrentStatus(): QuestEntity?

  @Query("SELECT count(*) FROM Quest WHERE status NOT LIKE 0")
  fun getCountStatusCodeRX(): Flowable<Long>

  @Query("SELECT count(*) FROM Quest WHERE status NOT LIKE 0")
  fun getCountStatusCode(): Long
}
