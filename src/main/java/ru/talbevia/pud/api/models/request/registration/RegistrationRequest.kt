/*
 * Carries the sign-up data a client sends for registration, serialized by Gson into JSON whose
 * keys come from each SerializedName annotation rather than the Kotlin property names, so renaming
 * a property leaves the wire format unchanged.
 */
package ru.talbevia.pud.api.models.request.registration

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional, so callers fill only what they have; the three agreement flags default
 * to false and source to 11, so those keys always get a value, while other unset fields stay null,
 * which Gson omits unless configured to serialize nulls. Note localityId is sent under the key
 * Address1City.
 */
data class RegistrationRequest(
    @SerializedName("Token")
    val token: String? = null,
    @SerializedName("EmailAddress")
    val emailAddress: String? = null,
    @SerializedName("MobilePhone")
    val mobilePhone: String? = null,
    @SerializedName("Password")
    val password: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("MiddleName")
    val middleName: String? = null,
    @SerializedName("BirthDate")
    val birthDate: String? = null,
    @SerializedName("GenderCode")
    val genderCode: Int? = null,
    @SerializedName("Address1City")
    val localityId: String? = null,
    @SerializedName("AllowNotification")
    val allowNotification: Boolean? = null,
    @SerializedName("AllowEmail")
    val allowEmail: Boolean? = null,
    @SerializedName("AllowSms")
    val allowSms: Boolean? = null,
    @SerializedName("AgreeToTerms")
    val agreeToTerms : Boolean ? = false,
    @SerializedName("AgreeToNewsAndPromoMessages")
    val agreeToNewsAndPromoMessages: Boolean ? = false,
    @SerializedName("AgreeToPersonalDataProcessing")
    val agreeToPersonalDataProcessing: Boolean ? = false,
    @SerializedName("PartnerId")
    val partnerId: String? = null,
    @SerializedName("Source")
    val source: Int = 11,

    )
