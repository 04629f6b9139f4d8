/*
 * Login body for Gson; the phone property is serialized under the key PhoneOrEmail, not phone.
 */
package ru.talbevia.pud.api.models.request.auth

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("PhoneOrEmail")
    val phone: String,
    @SerializedName("Password")
    val password: String,
    @SerializedName("PartnerId")
    val partnerId: String
)
