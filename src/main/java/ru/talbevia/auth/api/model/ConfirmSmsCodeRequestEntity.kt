/*
 * Request body with the keys Token and Code. Both stay null until set.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class ConfirmSmsCodeRequestEntity {

    @SerializedName("Token")
    var token: String? = null

    @SerializedName("Code")
    var code: String? = null
}
