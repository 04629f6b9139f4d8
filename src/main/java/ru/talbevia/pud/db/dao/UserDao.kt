package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.util.performSuspending
import unnamed.UserSession
import unnamed.UserCallback
import unnamed.UserInsertCallback

@Dao
interface UserDao {
    /**
     * The cast throws ClassCastException unless this runs on UserDaoImpl. The insert follows the
     * first step.
     */
    @Transaction
    suspend fun clearAndSave(userSession: UserSession) {
        // Both write steps run on the implementation's database.
        val dao = this as UserDaoImpl
        performSuspending(dao.database, false, true, UserCallback(24))
        performSuspending(dao.database, false, true, UserInsertCallback(5, dao, userSession))
    }
}
