package ru.talbevia.pud.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import kotlin.reflect.KClass
import unnamed.UserSession

class UserDao_Impl(
	private val __db: RoomDatabase,
) : UserDao {

	// Runs the interface's default implementation inside a transaction.
	override suspend fun clearAndSave(user: UserSession) {
		// An exception midway rolls back, so the previous session remains instead of none.
		performInTransactionSuspending(__db) {
			super@UserDao_Impl.clearAndSave(user)
		}
	}

	companion object {
		fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}

}
