/*
 * Gson body that asks for a password change by email for a partner.
 */
package ru.talbevia.pud.api.models.request.phoneFlow

import com.google.gson.annotations.SerializedName

data class PasswordChangeByEmailRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("PartnerId") val partnerId: String
)
