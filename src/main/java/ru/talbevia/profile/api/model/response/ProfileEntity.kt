/*
 * Gson fills these fields from the response by their JSON keys, and any key missing from the
 * response leaves its field null, so every reader must handle null. Several keys differ from the
 * property names: GenderCode fills gender, LevelName fills currentLevel, and SummDiscounted fills
 * summDiscounted. BirthDate stays as raw text.
 */
package ru.talbevia.profile.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The contact as Contact/Get returns it. Money values are read as text to keep their scale.
 */
class ProfileEntity {
    @SerializedName("LastName")
    var lastName: String? = null
    @SerializedName("FirstName")
    var firstName: String? = null
    @SerializedName("MiddleName")
    var middleName: String? = null
    /**
     * Holds the numeric code exactly as sent. Nothing here turns it into a named gender.
     */
    @SerializedName("GenderCode")
    var gender: Int? = null
    @SerializedName("BirthDate")
    var birthDate: String? = null
    @SerializedName("EmailAddress")
    var emailAddress: String? = null
    @SerializedName("MobilePhone")
    var mobilePhone: String? = null
    @SerializedName("ActiveBalance")
    var activeBalance: String? = null
    @SerializedName("FullName")
    var fullName: String? = null
    @SerializedName("SummDiscounted")
    var summDiscounted: String? = null
    @SerializedName("LevelName")
    var currentLevel: String? = null
    @SerializedName("EmailVerified")
    var emailVerified: Boolean? = null
    @SerializedName("AllowEmail")
    var allowEmail: Boolean? = null
    @SerializedName("AllowSms")
    var allowSms: Boolean? = null
    @SerializedName("AllowNotification")
    var allowNotification: Boolean? = null
    @SerializedName("AllowReceiveChequeByEmail")
    var allowReceiveChequeByEmail: Boolean? = null
}
