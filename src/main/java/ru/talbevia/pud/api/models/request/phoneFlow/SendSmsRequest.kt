/*
 * Gson body that requests an SMS to a mobile phone for a partner.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    @SerializedName("MobilePhone") val mobilePhone: String,
    @SerializedName("PartnerId") val partnerId: String
)
