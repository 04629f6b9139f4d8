package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlin.reflect.KClass
import unnamed.ExtendedAttributeEntity

class ExtendedAttributeDao_Impl(
	private val __db: RoomDatabase,
) : ExtendedAttributeDao {

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(extendedAttributes: List<ExtendedAttributeEntity>) {
		// Wrapping keeps the clear and the save atomic. An exception in either rolls both back.
		performInTransactionSuspending(__db) {
			super@ExtendedAttributeDao_Impl.clearAndSave(extendedAttributes)
		}
	}

	companion object {
		/**
		 * Empty, so no type converters are registered for this DAO.
		 */
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
