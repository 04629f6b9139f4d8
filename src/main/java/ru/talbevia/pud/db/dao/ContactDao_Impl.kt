package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlin.reflect.KClass
import unnamed.ContactEntity

class ContactDao_Impl(
	private val __db: RoomDatabase,
) : ContactDao {

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(contact: ContactEntity) {
		// If the default body throws, the transaction rolls back, so the earlier contact data
		// stays committed.
		performInTransactionSuspending(__db) {
			super@ContactDao_Impl.clearAndSave(contact)
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
