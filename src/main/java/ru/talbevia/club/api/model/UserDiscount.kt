package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Скидка пользователя
 */

class UserDiscount(
    // Скидка
    @SerializedName("Value") val value: String,
    // Дата сгорания скидки
    @SerializedName("FinishDateDisplay") val finishDateDisplay: String?
)
