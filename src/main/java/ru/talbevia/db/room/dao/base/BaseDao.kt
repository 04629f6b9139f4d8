/*
 * Generic Room insert, delete and update operations that each entity DAO inherits, so concrete
 * DAOs add only their own queries.
 */
package ru.talbevia.db.room.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.IGNORE
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Update

interface BaseDao<Entity : Any> {
    /**
     * IGNORE skips a row whose key already exists, and the returned row id is then -1.
     */
    @Insert(onConflict = IGNORE)
    fun insert(entity: @UnsafeVariance Entity): Long
    /**
     * Unlike the single insert, this one overwrites existing rows and returns one row id per
     * entity.
     */
    @Insert(onConflict = REPLACE)
    fun insert(entities: List<@UnsafeVariance Entity>): LongArray

    @Delete
    fun delete(entity: @UnsafeVariance Entity)
    @Delete
    fun delete(entities: List<@UnsafeVariance Entity>)

    @Update(onConflict = REPLACE)
    fun update(entity: @UnsafeVariance Entity)
    @Update(onConflict = REPLACE)
    fun update(entities: List<@UnsafeVariance Entity>)
}
