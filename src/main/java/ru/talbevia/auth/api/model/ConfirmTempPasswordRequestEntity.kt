/*
 * Request body pairing TemporaryPassword with Token. With Gson's default settings, a null field is
 * left out.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class ConfirmTempPasswordRequestEntity {

    @SerializedName("TemporaryPassword")
    var temporaryPassword: String? = null

    @SerializedName("Token")
    var token: String? = null
}
