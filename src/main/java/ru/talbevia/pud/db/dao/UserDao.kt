/*
 * Room DAO for the Users table: clearAndSave deletes all rows and inserts one session; getFirst
 * and getFirstAsFlow read a row once or as a Flow.
 */
package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.UserSession

@Dao
interface UserDao {
    /**
     * The insert follows the first step, in one transaction.
     */
    @Transaction
    suspend fun clearAndSave(userSession: UserSession) {
        clear()
        save(userSession)
    }

    @Query("DELETE FROM Users")
    suspend fun clear()

    @Insert
    suspend fun save(userSession: UserSession)

    /**
     * Returns null when the table is empty.
     */
    @Query("select * from Users")
    suspend fun getFirst(): UserSession?

    @Query("select * from Users")
    fun getFirstAsFlow(): Flow<UserSession?>
}
