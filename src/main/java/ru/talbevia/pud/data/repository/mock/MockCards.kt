package ru.talbevia.pud.data.repository.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DefaultCards

/**
 * Reading DefaultCards.cards happens only on collection, because a flow body runs lazily.
 */
class MockCardsRepository {

	// Reads the default cards but emits nothing.
	fun getCardsAsFlow(): Flow<Nothing> = flow {
		val x = DefaultCards.cards
	}
}
