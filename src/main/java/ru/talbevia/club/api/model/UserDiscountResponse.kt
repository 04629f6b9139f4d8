package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Ответ от поиска скидок пользователя и конкретного клуба(магазина)
 */

class UserDiscountResponse(
    @SerializedName("value") val list: List<UserDiscount>
)
