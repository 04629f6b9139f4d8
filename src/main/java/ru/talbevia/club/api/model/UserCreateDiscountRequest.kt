package ru.talbevia.club.api.model

import com.google.gson.annotations.SerializedName

/**
 * Рекваст на создание скидки
 */

class UserCreateDiscountRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("ContactId") val contactId: String,
    @SerializedName("PartnerId") val partnerId: String,
    @SerializedName("PersonalCampaignSettingId") val personalSettingId: String
)
