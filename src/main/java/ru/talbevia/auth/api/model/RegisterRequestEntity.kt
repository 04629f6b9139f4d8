/*
 * Request body for registration. Gson writes each property under its capitalized key. The strings
 * and genderCode start null, and Gson's default settings leave nulls out of the JSON.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class RegisterRequestEntity {

    @SerializedName("PartnerId")
    var partnerId: String? = null

    @SerializedName("Token")
    var token: String? = null

    @SerializedName("EmailAddress")
    var emailAddress: String? = null

    @SerializedName("MobilePhone")
    var mobilePhone: String? = null

    @SerializedName("Password")
    var password: String? = null

    @SerializedName("FirstName")
    var firstName: String? = null

    @SerializedName("LastName")
    var lastName: String? = null

    @SerializedName("MiddleName")
    var middleName: String? = null

    @SerializedName("BirthDate")
    var birthDate: String? = null

    @SerializedName("GenderCode")
    var genderCode: Int? = null

    /**
     * The three consent flags are non-null and default to false, so Gson writes them even when
     * they are never set.
     */
    @SerializedName("AllowEmail")
    var isAllowEmail: Boolean = false

    @SerializedName("AllowSms")
    var isAllowSms: Boolean = false

    @SerializedName("AllowNotification")
    var isAllowNotification: Boolean = false
}
