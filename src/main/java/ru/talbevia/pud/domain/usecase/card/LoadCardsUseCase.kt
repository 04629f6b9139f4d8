/*
 * Fetches the user's cards remotely, replaces the local card store with their mapped entities, and
 * returns the remote list.
 */
package ru.talbevia.pud.domain.usecase.card

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.card.Card
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.CardRepositoryImpl
import ru.talbevia.pud.db.dao.CardDao_Impl
import unnamed.CardMapper

class LoadCardsUseCase(private val cardRepository: CardRepositoryImpl) : UseCase<User, List<Card>>() {

  override suspend fun execute(params: User): List<Card> {
    val cards = cardRepository.getCardsRemote(params)
    (cardRepository.database as CardDao_Impl).clearAndSave(CardMapper.toEntities(cards))
    // The caller gets the remote list itself, not data re-read from the database.
    return cards
  }
}
