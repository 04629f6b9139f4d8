package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Ответ сервака со списком всех клубов
 */

class ClubResponse(
    @SerializedName("value") val list: List<ClubEntity>
)
