/*
 * Implements ContactDao by running the interface's clearAndSave body inside
 * performInTransactionSuspending on the given database, so the delete and insert commit or roll
 * back together.
 */
package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.util.performInTransactionSuspending
import unnamed.ContactEntity
import unnamed.EmptyMarker
import unnamed.EntityCallback

/** @see ContactDao */
class ContactDaoImpl(val database: RoomDatabase) : ContactDao {
  val callback = EntityCallback(this, 1)
  val lock = EmptyMarker(26)

  @Transaction
  override suspend fun clearAndSave(contactEntity: ContactEntity) {
    performInTransactionSuspending(database) { super@ContactDaoImpl.clearAndSave(contactEntity) }
  }
}
