package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.util.performSuspending
import unnamed.ContactEntity
import unnamed.InsertCallback
import unnamed.UnitCallback

@Dao
interface ContactDao {
    /**
     * The cast throws ClassCastException when any implementation other than ContactDaoImpl runs
     * this default body.
     */
    @Transaction
    suspend fun clearAndSave(contactEntity: ContactEntity) {
        // Both write steps run on the implementation's database.
        val dao = this as ContactDaoImpl
        performSuspending(dao.database, false, true, UnitCallback(10))
        // Runs only after the first step completes. ContactDaoImpl wraps both steps in one
        // transaction, so a failure in either rolls back both.
        performSuspending(dao.database, false, true, InsertCallback(14, dao, contactEntity))
    }
}
