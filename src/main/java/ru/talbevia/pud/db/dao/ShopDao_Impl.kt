package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlin.reflect.KClass

class ShopDao_Impl(
	private val __db: RoomDatabase,
) : ShopDao {

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clear() {
		// Every statement in the default clear commits together or rolls back together.
		performInTransactionSuspending(__db) {
			super@ShopDao_Impl.clear()
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
