/*
 * Keeps extended attribute rows in the ExtendedAttribute table, keyed by key. save inserts a list
 * through an insert adapter, clear deletes all rows, and clearAndSave runs the interface's default
 * body in one transaction. getContactsAttributes returns a Flow that re-queries the whole table
 * and emits the list whenever the table changes.
 */
package ru.talbevia.pud.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.math.BigDecimal
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import unnamed.ExtendedAttributeEntity

class ExtendedAttributeDao_Impl(
	private val __db: RoomDatabase,
) : ExtendedAttributeDao {

	/**
	 * INSERT OR ABORT fails the insert when a key is already present. Because save passes the
	 * whole list to one adapter call inside one transaction, the earlier rows of that batch roll
	 * back too.
	 */
	private val __insertAdapterOfExtendedAttributeEntity = object : EntityInsertAdapter<ExtendedAttributeEntity>() {
		override fun createQuery(): String =
			"INSERT OR ABORT INTO `ExtendedAttribute` (`key`,`type`,`text`,`decimal`,`date`) VALUES (?,?,?,?,?)"

		// Each nullable value binds NULL when it is absent. The decimal is stored as its
		// BigDecimal text and the date as epoch milliseconds, e.g. Date(0) is stored as 0.
		override fun bind(statement: SQLiteStatement, entity: ExtendedAttributeEntity) {
			statement.bindText(1, entity.key)
			statement.bindLong(2, entity.type.toLong())
			entity.text?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
			entity.decimal?.let { statement.bindText(4, it.toString()) } ?: statement.bindNull(4)
			entity.date?.let { statement.bindLong(5, it.time) } ?: statement.bindNull(5)
		}
	}

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(extendedAttributes: List<ExtendedAttributeEntity>) {
		performInTransactionSuspending(__db) {
			super@ExtendedAttributeDao_Impl.clearAndSave(extendedAttributes)
		}
	}

	override suspend fun clear() = performSuspending(__db, false, true) { _connection ->
		val _stmt = _connection.prepare("DELETE FROM ExtendedAttribute")
		try {
			_stmt.step()
			Unit
		} finally {
			_stmt.close()
		}
	}

	override suspend fun save(extendedAttributes: List<ExtendedAttributeEntity>) =
		performSuspending(__db, false, true) { _connection ->
			__insertAdapterOfExtendedAttributeEntity.insert(_connection, extendedAttributes)
		}

	override fun getContactsAttributes(): Flow<List<ExtendedAttributeEntity>> =
		createFlow(__db, false, arrayOf("ExtendedAttribute")) { _connection ->
			val _stmt = _connection.prepare("select * from ExtendedAttribute")
			try {
				val _key = getColumnIndexOrThrow(_stmt, "key")
				val _type = getColumnIndexOrThrow(_stmt, "type")
				val _text = getColumnIndexOrThrow(_stmt, "text")
				val _decimal = getColumnIndexOrThrow(_stmt, "decimal")
				val _date = getColumnIndexOrThrow(_stmt, "date")
				val _result = mutableListOf<ExtendedAttributeEntity>()
				// An empty table yields an empty list rather than null. NULL columns map back to
				// null, text maps to BigDecimal and milliseconds map to Date.
				while (_stmt.step()) {
					_result.add(
						ExtendedAttributeEntity(
							_stmt.getText(_key),
							_stmt.getLong(_type).toInt(),
							if (_stmt.isNull(_text)) null else _stmt.getText(_text),
							if (_stmt.isNull(_decimal)) null else BigDecimal(_stmt.getText(_decimal)),
							if (_stmt.isNull(_date)) null else Date(_stmt.getLong(_date)),
						)
					)
				}
				_result
			} finally {
				_stmt.close()
			}
		}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
