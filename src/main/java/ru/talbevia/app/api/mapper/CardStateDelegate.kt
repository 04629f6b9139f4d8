package ru.talbevia.app.api.mapper

import ru.talbevia.app.api.model.ExtendedAttributeEntity
import ru.talbevia.app.model.CardState

/**
 * Builds the card state shown on My card from the contact's extended attributes. The purchase
 * figures come from the attributes keyed below; without a purchase amount the state is one of
 * the "without purchases" ones, split by whether the user has a card at all.
 */
class CardStateDelegate {

    fun toCardState(attributes: List<ExtendedAttributeEntity>, isStateWithoutCard: Boolean): CardState {
        val byKey = attributes.associateBy { it.key }
        val currentAmount = byKey[KEY_CURRENT_AMOUNT_PURCHASES]?.decimal
        return when {
            currentAmount == null && isStateWithoutCard -> CardState.WithoutCardWithoutPurchases
            currentAmount == null -> CardState.WithoutPurchases
            isStateWithoutCard -> CardState.WithoutCard
            else -> CardState.UserCard(
                currentAmountPurchases = currentAmount,
                purchasesToSave = byKey[KEY_PURCHASES_TO_SAVE]?.decimal,
                purchasesToGoNextLevel = byKey[KEY_PURCHASES_TO_NEXT_LEVEL]?.decimal,
                endDate = byKey[KEY_LEVEL_END_DATE]?.dateTime
            )
        }
    }

    companion object {
        val INSTANCE: CardStateDelegate = CardStateDelegate()

        const val KEY_CURRENT_AMOUNT_PURCHASES = "Current Amount Purchases"
        const val KEY_PURCHASES_TO_SAVE = "Purchases To Save"
        const val KEY_PURCHASES_TO_NEXT_LEVEL = "Purchases To Next Level"
        const val KEY_LEVEL_END_DATE = "Level End Date"
    }
}
