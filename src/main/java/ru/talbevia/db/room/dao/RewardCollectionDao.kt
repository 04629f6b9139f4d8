/*
 * Room accessor for one table that holds two kinds of rows, reward collections with isQuest = 0
 * and quest rewards with isQuest != 0, each with its own delete, read and id lookup.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.RewardCollectionEntity

@Dao
interface RewardCollectionDao : BaseDao<RewardCollectionEntity> {

  @Query("DELETE FROM RewardCollection WHERE isQuest = 0")
  fun deleteAllRewardCollection()

  @Query("DELETE FROM RewardCollection WHERE isQuest != 0")
  fun deleteAllRewardQuest()

  /**
   * Room emits the list again whenever the RewardCollection table changes.
   */
  @Query("SELECT * FROM RewardCollection WHERE isQuest = 0")
  fun getAllRxRewardCollection(): Flowable<List<RewardCollectionEntity>>

  @Query("SELECT * FROM RewardCollection WHERE isQuest = 0")
  fun getAllRewardCollection(): List<RewardCollectionEntity>

  @Query("SELECT * FROM RewardCollection WHERE isQuest != 0")
  fun getAllRewardQuest(): List<RewardCollectionEntity>

  /**
   * Also requires isQuest = 0, so a quest reward with the same id yields null here.
   */
  @Query("SELECT * FROM RewardCollection WHERE id = :id AND isQuest = 0")
  fun getRewardCollectionById(id: String): RewardCollectionEntity?

  @Query("SELECT * FROM RewardCollection WHERE id = :id AND isQuest = 1")
  fun getRewardQuestById(id: String): RewardCollectionEntity?
}
