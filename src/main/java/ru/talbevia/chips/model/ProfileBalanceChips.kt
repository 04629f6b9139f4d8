/*
 * Holds a profile's active balance, which is zero until set.
 */
package ru.talbevia.chips.model

data class ProfileBalanceChips(
    var statusActiveBalance: Double = 0.0
)
