/*
 * Room DAO for the ExtendedAttribute table: clearAndSave replaces all rows with a given list;
 * getContactsAttributes streams every row as a Flow.
 */
package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.ExtendedAttributeEntity

@Dao
interface ExtendedAttributeDao {
    @Transaction
    suspend fun clearAndSave(extendedAttributes: List<ExtendedAttributeEntity>) {
        // Delete first; an empty list leaves the table empty.
        clear()
        save(extendedAttributes)
    }

    @Query("DELETE FROM ExtendedAttribute")
    suspend fun clear()

    @Insert
    suspend fun save(extendedAttributes: List<ExtendedAttributeEntity>)

    @Query("select * from ExtendedAttribute")
    fun getContactsAttributes(): Flow<List<ExtendedAttributeEntity>>
}
