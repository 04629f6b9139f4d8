/*
 * Room accessor for the FavoriteProduct table that adds a whole-table delete, a full read and an
 * id lookup that yields null when no row matches.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.FavoriteProductEntity

@Dao
interface FavoriteProductDao : BaseDao<FavoriteProductEntity> {

  @Query("DELETE FROM FavoriteProduct WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM FavoriteProduct")
  fun getAll(): List<FavoriteProductEntity>

  @Query("SELECT * FROM FavoriteProduct WHERE id = :id")
  fun getById(id: String): FavoriteProductEntity?
}
