/*
 * Room accessor for selected shops keyed by id; deleteByUserId removes the row whose id equals its
 * argument, and getById reads it back or returns null.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.SelectedShopEntity

@Dao
interface SelectedShopDao : BaseDao<SelectedShopEntity> {

  @Query("DELETE FROM SelectedShop WHERE id = :id")
  fun deleteByUserId(id: String)

  @Query("DELETE FROM SelectedShop WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM SelectedShop WHERE id = :id")
  fun getById(id: String): SelectedShopEntity?
}
