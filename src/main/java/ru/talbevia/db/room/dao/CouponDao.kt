/*
 * Room accessor for coupons in which isPurchase splits the table, and each read, count and delete
 * picks rows with isPurchase = 0 or the rest.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.CouponEntity

@Dao
interface CouponDao : BaseDao<CouponEntity> {

  /**
   * Removes only rows with isPurchase = 0; rows with any other value stay, and deleteAllNew
   * removes those.
   */
  @Query("DELETE FROM Coupon WHERE isPurchase = 0")
  fun deleteAll()

  @Query("DELETE FROM Coupon WHERE isPurchase != 0")
  fun deleteAllNew()

  @Query("UPDATE Coupon SET isNew = :isNew WHERE id = :id")
  fun updateSignNew(id: String, isNew: Boolean)

  @Query("SELECT * FROM Coupon WHERE isPurchase = 1")
  fun getPurchased(): List<CouponEntity>

  @Query("SELECT * FROM Coupon WHERE isPurchase = 0 ORDER BY dateTo DESC")
  fun getAll(): List<CouponEntity>

  @Query("SELECT * FROM Coupon WHERE id = :id")
  fun getById(id: String): CouponEntity?

  @Query("SELECT * FROM Coupon WHERE isPurchase = 0 AND isNew = 0 ORDER BY dateTo DESC")
  fun getAllNew(): List<CouponEntity>

  /**
   * Uses the same filter as getAllNew and emits the count again whenever the Coupon table changes.
   */
  @Query("SELECT count(*) FROM Coupon WHERE isPurchase = 0 AND isNew = 0")
  fun getCountNewMessageRX(): Flowable<Long>
}
