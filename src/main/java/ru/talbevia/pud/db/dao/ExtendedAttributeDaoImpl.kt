/*
 * Implements ExtendedAttributeDao by running the interface's clearAndSave body inside
 * performInTransactionSuspending on the given database, so the delete and insert succeed or fail
 * together.
 */
package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.Transaction
import androidx.room.util.performInTransactionSuspending
import unnamed.EntityCallback
import unnamed.ExtendedAttribute

/** @see ExtendedAttributeDao */
class ExtendedAttributeDaoImpl(val database: RoomDatabase) : ExtendedAttributeDao {

  val callback = EntityCallback(this, 3)

  @Transaction
  override suspend fun clearAndSave(extendedAttributes: List<ExtendedAttribute>) {
    performInTransactionSuspending(database) { super@ExtendedAttributeDaoImpl.clearAndSave(extendedAttributes) }
  }
}
