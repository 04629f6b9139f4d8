/*
 * Room accessor for promotions in which isStock splits the table: the MasterClass methods act on
 * isStock = 0, the Stock methods act on isStock != 0, and isNew narrows either side. Lists come
 * sorted by descending dateFrom.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.PromotionEntity

@Dao
interface PromotionDao : BaseDao<PromotionEntity> {

  @Query("DELETE FROM Promotion WHERE 1")
  fun deleteAll()

  @Query("DELETE FROM Promotion WHERE isStock = 0")
  fun deleteAllMasterClass()

  @Query("DELETE FROM Promotion WHERE isStock != 0")
  fun deleteAllStock()

  /**
   * Removes only rows with both isStock = 0 and isNew = 1; master class rows with any other isNew
   * value stay.
   */
  @Query("DELETE FROM Promotion WHERE isStock = 0 AND isNew = 1")
  fun deleteAllNewMasterClass()

  @Query("DELETE FROM Promotion WHERE isStock != 0 AND isNew = 1")
  fun deleteAllNewStock()

  /**
   * Room binds the Boolean as 1 or 0, which matches the isNew = 1 tests in the queries below.
   */
  @Query("UPDATE Promotion SET isNew = :isNew WHERE id = :id")
  fun updateSignNew(id: String, isNew: Boolean)

  @Query("SELECT * FROM Promotion")
  fun getAll(): List<PromotionEntity>

  @Query("SELECT * FROM Promotion WHERE isStock = 0 ORDER BY dateFrom DESC")
  fun getAllMasterClass(): List<PromotionEntity>

  @Query("SELECT * FROM Promotion WHERE isStock != 0 ORDER BY dateFrom DESC")
  fun getAllStockList(): List<PromotionEntity>

  @Query("SELECT * FROM Promotion WHERE isNew = 1 AND isStock = 0 ORDER BY dateFrom DESC")
  fun getAllNewMasterClass(): List<PromotionEntity>

  @Query("SELECT * FROM Promotion WHERE isNew = 1 AND isStock != 0 ORDER BY dateFrom DESC")
  fun getAllNewStock(): List<PromotionEntity>

  @Query("SELECT * FROM Promotion WHERE id = :id")
  fun getById(id: String): PromotionEntity?

  @Query("SELECT count(*) FROM Promotion WHERE isNew = 1 AND isStock = 0")
  fun getCountNewMasterClassRX(): Flowable<Long>

  /**
   * Uses the same filter as getAllNewStock and emits the count again on every change to the
   * Promotion table.
   */
  @Query("SELECT count(*) FROM Promotion WHERE isNew = 1 AND isStock != 0")
  fun getCountNewStockRX(): Flowable<Long>
}
