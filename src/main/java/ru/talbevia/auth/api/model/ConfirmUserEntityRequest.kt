/*
 * Request body with PartnerId and MobilePhone. With Gson's default settings, a field left null is
 * omitted.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class ConfirmUserEntityRequest {

    @SerializedName("PartnerId")
    var partnerId: String? = null

    @SerializedName("MobilePhone")
    var mobilePhone: String? = null
}
