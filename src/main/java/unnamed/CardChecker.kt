package unnamed

import ru.talbevia.pud.data.repository.CardRepositoryImpl

/** Asks the server whether a card number can be bound to the new contact (the registration screen's check). */
class CardChecker(private val cardRepository: CardRepositoryImpl) {
    suspend fun checkCard(cardNumber: String): String = cardRepository.checkCardForBindCard(cardNumber)
}
