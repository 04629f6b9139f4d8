/*
 * Checks how the shared CardStateDelegate.INSTANCE turns a contact's extended attributes into a
 * CardState: which attributes count, and which state is picked when the purchase amount or the
 * card is missing.
 */
package ru.talbevia.app.api.mapper

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.talbevia.app.api.model.ExtendedAttributeEntity
import ru.talbevia.app.model.CardState

class CardStateDelegateTest {
    private val delegate = CardStateDelegate.INSTANCE

    private fun attribute(key: String, decimal: Double? = null, dateTime: String? = null) =
        ExtendedAttributeEntity(key = key, decimal = decimal, dateTime = dateTime)

    @Test
    fun purchaseAttributesGiveTheUserCardFigures() {
        val state = delegate.toCardState(listOf(
            attribute("PetName"),
            attribute(CardStateDelegate.KEY_CURRENT_AMOUNT_PURCHASES, 3200.0),
            attribute(CardStateDelegate.KEY_PURCHASES_TO_NEXT_LEVEL, 1800.0),
            attribute(CardStateDelegate.KEY_LEVEL_END_DATE, dateTime = "2026-12-31T00:00:00")
        ), isStateWithoutCard = false)

        // The PetName attribute is ignored; the decimals become the current amount and the amount
        // to the next level, the end date is kept as the same string, and the second field stays
        // null as no attribute supplies it.
        assertEquals(CardState.UserCard(3200.0, null, 1800.0, "2026-12-31T00:00:00"), state)
    }

    @Test
    fun withoutPurchaseAmountTheStateDependsOnTheCard() {
        // Traced: a card with no purchase amount gives WithoutPurchases, no card and no attributes
        // gives WithoutCardWithoutPurchases, and no card with an amount of 10 gives WithoutCard.
        assertEquals(CardState.WithoutPurchases, delegate.toCardState(listOf(attribute("PetName")), false))
        assertEquals(CardState.WithoutCardWithoutPurchases, delegate.toCardState(listOf(), true))
        assertEquals(CardState.WithoutCard, delegate.toCardState(
            listOf(attribute(CardStateDelegate.KEY_CURRENT_AMOUNT_PURCHASES, 10.0)), true))
    }
}
