/*
 * Request body that Gson writes as PhoneOrEmail and Password from the constructor. PartnerId is
 * set later and starts null.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class AuthRequestEntity(
    @SerializedName("PhoneOrEmail")
    var phoneOrEmail: String?,

    @SerializedName("Password")
    var password: String?
) {
    @SerializedName("PartnerId")
    var partnerId: String? = null
}
