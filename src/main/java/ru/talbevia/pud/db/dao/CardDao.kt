/*
 * Keeps the card list in the Cards table: clearAndSave deletes all rows and then inserts the given
 * list in one transaction, and getAllAsFlow emits every row.
 */
package ru.talbevia.pud.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.CardEntity

@Dao
interface CardDao {

	@[Transaction]
	suspend fun clearAndSave(cards: List<CardEntity>) {
		clear()
		save(cards)
	}

	@[Transaction Query("DELETE FROM Cards")] suspend fun clear()

	@Insert(CardEntity::class)
	@[Transaction]
	suspend fun save(cards: List<CardEntity>)

	@Query("select * from Cards")
	fun getAllAsFlow(): Flow<List<CardEntity>>

}
