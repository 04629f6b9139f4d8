/*
 * Chooses one card to show from a list, or returns null when no card is ACTIVE or NEW.
 */
package ru.talbevia.app.ui.fragment.main.card.filter

import javax.inject.Inject

import ru.talbevia.db.model.Card
import ru.talbevia.db.model.CardStatusCode

class CardFilter @Inject constructor() {

    fun filterCardList(cardList: List<Card>): Card? {
        val activeCards = cardList.filter {
            it.statusCode == CardStatusCode.ACTIVE || it.statusCode == CardStatusCode.NEW
        }

        // Virtual cards are kept only if no non-virtual card qualifies.
        val realCards = if (activeCards.any { !it.isVirtual })
            activeCards.filter { !it.isVirtual }
        else
            activeCards

        return realCards.firstOrNull()?.run {
            //FIXME REFACTOR: move domain code from presentation layer!
            discount = if (discount.matches(Regex("^(0)+.*\$"))) " 2%" else "$discount%"
            this
        }
    }
}
