/*
 * Keeps the RoomDatabase and exposes its manual transaction calls to subclasses, which begin, mark
 * successful, then end; ending unmarked rolls back.
 */
package ru.talbevia.db.room.repository.base

import androidx.room.RoomDatabase

import ru.talbevia.db.repository.base.Repository

abstract class RepositoryImpl(protected val roomDb: RoomDatabase) : Repository {

    protected fun beginTransaction() {
        roomDb.beginTransaction()
    }

    protected fun endTransaction() {
        roomDb.endTransaction()
    }

    protected fun setTransactionSuccessful() {
        roomDb.setTransactionSuccessful()
    }

}
