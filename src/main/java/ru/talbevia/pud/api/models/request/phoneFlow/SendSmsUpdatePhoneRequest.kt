/*
 * Gson body that requests an SMS for a phone update; contactId and phone serialize under the keys
 * Id and MobilePhone.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class SendSmsUpdatePhoneRequest(
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("Id") val contactId: String,
    @SerializedName("MobilePhone") val phone: String
)
