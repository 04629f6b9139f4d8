/*
 * Gson body that starts a password change, taking either a phone number or an email in one field.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class PasswordChangeByPhoneRequest(
    @SerializedName("PhoneOrEmail") val phoneOrEmail: String,
    @SerializedName("PartnerId") val partnerId: String
)
