/*
 * Carries a contact's profile, loyalty balance, virtual card, level and consent flags as a Gson
 * model whose JSON keys come from the SerializedName annotations rather than from the Kotlin
 * property names.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * Gson keep these defaults for keys absent from the JSON. The id falls back to an empty string,
 * the permission and consent flags to false, and the rest to null; with Gson's default settings,
 * null properties are left out when serialized.
 */
data class Contact(
    @SerializedName("Id")
    val id: String = "",

    @SerializedName("FirstName")
    val firstName: String? = null,

    @SerializedName("LastName")
    val lastName: String? = null,

    @SerializedName("GenderCode")
    val genderCode: Int? = null,

    @SerializedName("BirthDate")
    val birthDate: Date? = null,

    @SerializedName("EmailAddress")
    val email: String? = null,

    @SerializedName("EmailVerified")
    val isEmailVerify: Boolean? = null,

    @SerializedName("MobilePhone")
    val phone: String? = null,

    @SerializedName("ActiveBalance")
    val activeBalance: BigDecimal? = null,

    @SerializedName("VirtualCardId")
    val virtualCardId: String? = null,

    @SerializedName("VirtualCardNumber")
    val virtualCardNumber: String? = null,

    @SerializedName("LevelId")
    val levelId: String? = null,

    @SerializedName("LevelName")
    val levelName: String? = null,

    @SerializedName("AllowReceiveChequeByEmail")
    val allowReceiveChequeByEmail: Boolean?= false,

    @SerializedName("AllowSms")
    val allowSms: Boolean?= false,

    @SerializedName("AllowEmail")
    val allowEmail: Boolean?= false,

    @SerializedName("AllowNotification")
    val allowNotification: Boolean?= false,

    @SerializedName("AgreeToTerms")
    val agreeToTerms: Boolean?= false,

    @SerializedName("AgreeToNewsAndPromoMessages")
    val agreeToNewsAndPromoMessages: Boolean?= false,

    @SerializedName("AgreeToPersonalDataProcessing")
    val agreeToPersonalDataProcessing: Boolean?= false,
)
