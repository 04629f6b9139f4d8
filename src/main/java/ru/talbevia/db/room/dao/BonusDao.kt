/*
 * Room accessor for the Bonus table that adds bulk save, whole-table delete and lookups to the
 * generic BaseDao operations.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.BonusEntity

@Dao
interface BonusDao : BaseDao<BonusEntity> {

    /**
     * REPLACE overwrites a stored bonus with the same id, so saving a list refreshes existing
     * rows.
     */
    @Insert(onConflict = REPLACE)
    fun save(items: List<BonusEntity>)

    /**
     * WHERE 1 is always true, so every row is removed.
     */
    @Query("DELETE FROM Bonus WHERE 1")
    fun deleteAll()

    @Query("SELECT * FROM Bonus")
    fun getAll(): List<BonusEntity>

    @Query("SELECT * FROM Bonus WHERE id = :id")
    fun getById(id: String): BonusEntity?
}
