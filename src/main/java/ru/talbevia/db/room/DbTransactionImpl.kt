/*
 * Adapts a Room database to DbTransaction: begin, setSuccessful and end map to Room's manual
 * transaction calls, while callInTx runs the body in one transaction.
 */
package ru.talbevia.db.room

import androidx.room.RoomDatabase
import ru.talbevia.db.DbTransaction

class DbTransactionImpl constructor(private val roomDb: RoomDatabase) : DbTransaction {
    override fun begin() = roomDb.beginTransaction()
    override fun end() = roomDb.endTransaction()
    override fun setSuccessful() = roomDb.setTransactionSuccessful()
    override fun <T> callInTx(body: () -> T): T = roomDb.runInTransaction<T> { body() }
}
