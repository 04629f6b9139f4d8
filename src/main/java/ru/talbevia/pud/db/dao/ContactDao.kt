package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.ContactEntity

@Dao
interface ContactDao {
    @Transaction
    suspend fun clearAndSave(contactEntity: ContactEntity) {
        // Runs only after the first step completes. ContactDao_Impl wraps both steps in one
        // transaction, so a failure in either rolls back both.
        clear()
        save(contactEntity)
    }

    @Query("DELETE FROM Contact")
    suspend fun clear()

    @Insert
    suspend fun save(contactEntity: ContactEntity)

    @Query("select * from Contact")
    suspend fun getFirst(): ContactEntity?

    @Query("select * from Contact")
    fun getFirstAsFlow(): Flow<ContactEntity?>
}
