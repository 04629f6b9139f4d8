/*
 * Gson request body for password recovery, keyed by partner id and a phone or email.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class RecoveryPasswordRequestEntity {

    @SerializedName("PartnerId")
    var partnerId: String? = null

    @SerializedName("PhoneOrEmail")
    var phoneOrEmail: String? = null

}
