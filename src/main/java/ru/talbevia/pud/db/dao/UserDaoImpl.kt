/*
 * Implements UserDao by running its default clearAndSave inside performInTransactionSuspending on
 * the given database, so the delete and insert commit together.
 */
package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.util.performInTransactionSuspending
import unnamed.EntityCallback
import unnamed.UserSession

/** @see UserDao */
class UserDaoImpl(val database: RoomDatabase) : UserDao {
  val callback = EntityCallback(11)

  @Transaction
  override suspend fun clearAndSave(userSession: UserSession) {
    performInTransactionSuspending(database) { super@UserDaoImpl.clearAndSave(userSession) }
  }
}
