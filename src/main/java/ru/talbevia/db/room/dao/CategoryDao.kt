/*
 * Room accessor for the Category table, with blocking lookups and an RxJava Single lookup.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Single
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.CategoryEntity

@Dao
interface CategoryDao : BaseDao<CategoryEntity> {

  @Query("DELETE FROM Category WHERE 1")
  fun deleteAll()

  /**
   * SQLite table names ignore case, so category and Category name the same table.
   */
  @Query("SELECT * FROM category")
  fun getAll(): List<CategoryEntity>

  @Query("SELECT * FROM category WHERE id = :id")
  fun getByIdRX(id: String): Single<CategoryEntity?>

  @Query("SELECT * FROM Category WHERE id = :id")
  fun getById(id: String): CategoryEntity?
}
