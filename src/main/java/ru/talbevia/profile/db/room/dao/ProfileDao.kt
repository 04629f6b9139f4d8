/*
 * Room DAO over the profile table; the queries treat the table as holding the current user's
 * profile.
 */
package ru.talbevia.profile.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Flowable

import ru.talbevia.db.room.dao.base.BaseDao
import ru.talbevia.profile.db.room.entity.ProfileEntity

@Dao
interface ProfileDao: BaseDao<ProfileEntity> {

    /**
     * REPLACE means inserting a row whose id already exists overwrites it, and the returned row id
     * is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(entity: ProfileEntity): Long

    @Query("""
        SELECT * FROM profile
    """)
    /**
     * Re-queries and emits each time the profile table changes; with a non-list Flowable, Room
     * emits nothing while the table is empty.
     */
    fun loadCurrentRX(): Flowable<ProfileEntity>

    @Query("""
        SELECT * FROM profile
    """)
    /**
     * Null when the table is empty; with several rows, Room returns the first.
     */
    fun loadCurrent(): ProfileEntity?

    @Query("""
        DELETE FROM profile
    """)
    fun deleteAll()

    @Query("""
        SELECT * FROM profile
        WHERE id = :id
    """)
    fun getById(id: Long): ProfileEntity?

}
