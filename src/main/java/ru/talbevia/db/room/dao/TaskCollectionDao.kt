/*
 * Room accessor for task collections that reads rows ordered by isDone or by date and uses an
 * isNew flag to select and count new entries.
 */
package ru.talbevia.db.room.dao

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Flowable
import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.db.room.entity.TaskCollectionEntity

@Dao
interface TaskCollectionDao : BaseDao<TaskCollectionEntity> {

    @Query("DELETE FROM TaskCollection WHERE 1")
    fun deleteAll()

    /**
     * Ascending order puts rows with isDone 0 ahead of rows with 1.
     */
    @Query("SELECT * FROM TaskCollection ORDER BY isDone ASC")
    fun getAll(): List<TaskCollectionEntity>

    @Query("SELECT * FROM TaskCollection ORDER BY date")
    fun getAllSort(): List<TaskCollectionEntity>

    @Query("SELECT * FROM TaskCollection WHERE isNew = 1 ORDER BY date")
    fun getAllNew(): List<TaskCollectionEntity>

    @Query("SELECT * FROM TaskCollection WHERE id = :id")
    fun getById(id: String): TaskCollectionEntity?

    @Query("SELECT * FROM TaskCollection WHERE id = :id LIMIT 1")
    fun getByIdRx(id: String): Flowable<TaskCollectionEntity?>

    /**
     * Counts the same rows that getAllNew returns and emits again on each change to
     * TaskCollection.
     */
    @Query("SELECT count(*) FROM TaskCollection WHERE isNew = 1")
    fun getCountNewMasterClassRX(): Flowable<Long>

}
