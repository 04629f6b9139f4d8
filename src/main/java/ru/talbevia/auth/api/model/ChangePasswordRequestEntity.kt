/*
 * Request body with Token and Password keys; both stay null until set.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class ChangePasswordRequestEntity {

    @SerializedName("Token")
    var token: String? = null

    @SerializedName("Password")
    var password: String? = null
}
