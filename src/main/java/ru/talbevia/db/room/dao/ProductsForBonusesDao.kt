/*
 * Room accessor for the ProductForBonuses table that adds a whole-table delete, a full read and an
 * id lookup that yields null when nothing matches.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.ProductForBonusesEntity

@Dao
interface ProductsForBonusesDao : BaseDao<ProductForBonusesEntity> {

  @Query("DELETE FROM ProductForBonuses WHERE 1")
  fun deleteAll()

  @Query("SELECT * FROM ProductForBonuses")
  fun getAll(): List<ProductForBonusesEntity>

  @Query("SELECT * FROM ProductForBonuses WHERE id = :id")
  fun getById(id: String): ProductForBonusesEntity?
}
