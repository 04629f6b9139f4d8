/*
 * Describes a card's state as a sealed set of cases, so a when over it can cover every case.
 */
package ru.talbevia.app.model

sealed class CardState {
    /**
     * Only this case carries data, and all four fields are nullable and reassignable.
     */
    data class UserCard(
        var currentAmountPurchases: Double?,
        var purchasesToSave: Double?,
        var purchasesToGoNextLevel: Double?,
        var endDate: String?
    ) : CardState()

    object WithoutPurchases : CardState()
    object WithoutCardWithoutPurchases : CardState()
    object WithoutCard : CardState()
}
