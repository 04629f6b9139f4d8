/*
 * Stores user sessions, each a contact id and a session id, in the Users table. save inserts one
 * row, clear deletes all rows, and clearAndSave runs the interface's default body in a
 * transaction. getFirst and getFirstAsFlow both read through readFirst.
 */
package ru.talbevia.pud.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.UserSession

class UserDao_Impl(
	private val __db: RoomDatabase,
) : UserDao {

	/**
	 * INSERT OR ABORT rejects a second row with the same contactId, which is the table's primary
	 * key.
	 */
	private val __insertAdapterOfUserSession = object : EntityInsertAdapter<UserSession>() {
		override fun createQuery(): String =
			"INSERT OR ABORT INTO `Users` (`contactId`,`sessionId`) VALUES (?,?)"

		override fun bind(statement: SQLiteStatement, entity: UserSession) {
			statement.bindText(1, entity.contactId)
			statement.bindText(2, entity.sessionId)
		}
	}

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(user: UserSession) {
		performInTransactionSuspending(__db) {
			super@UserDao_Impl.clearAndSave(user)
		}
	}

	override suspend fun clear() = performSuspending(__db, false, true) { _connection ->
		val _stmt = _connection.prepare("DELETE FROM Users")
		try {
			_stmt.step()
			Unit
		} finally {
			_stmt.close()
		}
	}

	override suspend fun save(userSession: UserSession) = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfUserSession.insert(_connection, userSession)
	}

	/**
	 * Reads on a read-only connection outside a transaction. The flow below reruns the same read
	 * each time Users changes.
	 */
	override suspend fun getFirst(): UserSession? = performSuspending(__db, true, false, ::readFirst)

	override fun getFirstAsFlow(): Flow<UserSession?> = createFlow(__db, false, arrayOf("Users"), ::readFirst)

	private fun readFirst(_connection: SQLiteConnection): UserSession? {
		val _stmt = _connection.prepare("select * from Users")
		try {
			val _contactId = getColumnIndexOrThrow(_stmt, "contactId")
			val _sessionId = getColumnIndexOrThrow(_stmt, "sessionId")
			// Only the first returned row is mapped, and an empty table gives null.
			return if (_stmt.step()) UserSession(_stmt.getText(_contactId), _stmt.getText(_sessionId)) else null
		} finally {
			_stmt.close()
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
