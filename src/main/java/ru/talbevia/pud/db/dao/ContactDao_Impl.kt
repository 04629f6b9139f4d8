/*
 * Reads and writes contact rows in the Contact table through Room's connection API. An insert
 * adapter binds each ContactEntity field to its numbered column, and clear and save each run in
 * their own write transaction. clearAndSave wraps the interface's default body in an outer
 * transaction. getFirst and getFirstAsFlow share readFirst, which maps the first row back to a
 * ContactEntity, and the flow version reruns it whenever Contact changes.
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
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.ContactEntity

class ContactDao_Impl(
	private val __db: RoomDatabase,
) : ContactDao {

	/**
	 * INSERT OR ABORT makes a save fail with a constraint error when a row with the same id is
	 * already stored.
	 */
	private val __insertAdapterOfContactEntity = object : EntityInsertAdapter<ContactEntity>() {
		override fun createQuery(): String =
			"INSERT OR ABORT INTO `Contact` (`id`,`firstName`,`lastName`,`genderCode`,`birthDate`,`email`,`isEmailVerify`,`phone`,`activeBalance`,`virtualCardId`,`virtualCardNumber`,`levelId`,`levelName`,`allowReceiveChequeByEmail`,`allowSms`,`allowEmail`,`allowNotification`,`agreeToTerms`,`agreeToNewsAndPromoMessages`,`agreeToPersonalDataProcessing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

		// Bind positions 1 to 20 follow the column order in createQuery. Each nullable field binds
		// NULL when it is absent: let yields Unit otherwise, so the elvis branch runs only for
		// null.
		override fun bind(statement: SQLiteStatement, entity: ContactEntity) {
			statement.bindText(1, entity.id)
			statement.bindText(2, entity.firstName)
			statement.bindText(3, entity.lastName)
			entity.gender?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
			// The birth date is stored as epoch milliseconds.
			entity.birthDate?.let { statement.bindLong(5, it.time) } ?: statement.bindNull(5)
			entity.email?.let { statement.bindText(6, it) } ?: statement.bindNull(6)
			entity.emailVerify?.let { statement.bindBoolean(7, it) } ?: statement.bindNull(7)
			statement.bindText(8, entity.phone)
			// The balance is kept as BigDecimal text so its scale survives the round trip, e.g.
			// 10.50 is stored as "10.50" and read back with scale 2.
			statement.bindText(9, entity.activeBalance.toString())
			entity.virtualCardId?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
			entity.virtualCardNumber?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
			entity.levelId?.let { statement.bindText(12, it) } ?: statement.bindNull(12)
			entity.levelName?.let { statement.bindText(13, it) } ?: statement.bindNull(13)
			entity.allowReceiveChequeByEmail?.let { statement.bindBoolean(14, it) } ?: statement.bindNull(14)
			statement.bindBoolean(15, entity.allowSms)
			statement.bindBoolean(16, entity.allowEmail)
			statement.bindBoolean(17, entity.allowNotification)
			statement.bindBoolean(18, entity.agreeToTerms)
			statement.bindBoolean(19, entity.agreeToNewsAndPromoMessages)
			statement.bindBoolean(20, entity.agreeToPersonalDataProcessing)
		}
	}

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(contact: ContactEntity) {
		performInTransactionSuspending(__db) {
			super@ContactDao_Impl.clearAndSave(contact)
		}
	}

	/**
	 * Deletes every row in a write transaction (read-only false, transaction true), and the
	 * statement is closed even if step throws.
	 */
	override suspend fun clear() = performSuspending(__db, false, true) { _connection ->
		val _stmt = _connection.prepare("DELETE FROM Contact")
		try {
			_stmt.step()
			Unit
		} finally {
			_stmt.close()
		}
	}

	override suspend fun save(contactEntity: ContactEntity) = performSuspending(__db, false, true) { _connection ->
		__insertAdapterOfContactEntity.insert(_connection, contactEntity)
	}

	/**
	 * Reads on a read-only connection without a transaction, and returns null when the table is
	 * empty.
	 */
	override suspend fun getFirst(): ContactEntity? = performSuspending(__db, true, false, ::readFirst)

	/**
	 * Room reruns readFirst and emits a new value each time the Contact table is invalidated.
	 */
	override fun getFirstAsFlow(): Flow<ContactEntity?> = createFlow(__db, false, arrayOf("Contact"), ::readFirst)

	private fun readFirst(_connection: SQLiteConnection): ContactEntity? {
		val _stmt = _connection.prepare("select * from Contact")
		try {
			// Column indices are looked up by name before stepping, so c[i] matches the i-th name,
			// and a missing column throws here.
			val c = listOf("id", "firstName", "lastName", "genderCode", "birthDate", "email", "isEmailVerify", "phone",
				"activeBalance", "virtualCardId", "virtualCardNumber", "levelId", "levelName", "allowReceiveChequeByEmail",
				"allowSms", "allowEmail", "allowNotification", "agreeToTerms", "agreeToNewsAndPromoMessages",
				"agreeToPersonalDataProcessing").map { getColumnIndexOrThrow(_stmt, it) }
			// Only the first row is read, and any further rows are ignored.
			if (!_stmt.step()) return null
			fun text(i: Int) = if (_stmt.isNull(c[i])) null else _stmt.getText(c[i])
			// Maps a nullable integer column to Boolean?: any non-zero value gives true, 0 gives
			// false and NULL gives null.
			fun flag(i: Int) = if (_stmt.isNull(c[i])) null else _stmt.getLong(c[i]).toInt() != 0
			// The six NOT NULL flags come back through flag(i) == true, so a stored 1 becomes true
			// and 0 becomes false.
			return ContactEntity(
				_stmt.getText(c[0]), _stmt.getText(c[1]), _stmt.getText(c[2]),
				if (_stmt.isNull(c[3])) null else _stmt.getLong(c[3]).toInt(),
				if (_stmt.isNull(c[4])) null else Date(_stmt.getLong(c[4])),
				text(5), flag(6), _stmt.getText(c[7]), BigDecimal(_stmt.getText(c[8])),
				text(9), text(10), text(11), text(12), flag(13),
				flag(14) == true, flag(15) == true, flag(16) == true, flag(17) == true, flag(18) == true, flag(19) == true,
			)
		} finally {
			_stmt.close()
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
