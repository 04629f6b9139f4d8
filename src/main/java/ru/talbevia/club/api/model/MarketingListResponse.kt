package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Вложенный ответ от поиска в сервисе клубы
 */

class MarketingListResponse(
    @SerializedName("value") val list: List<Marketing>
)
