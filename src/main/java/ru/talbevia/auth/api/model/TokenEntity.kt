/*
 * Gson model that reads a token from "value", plus the OData metadata string.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class TokenEntity {

    @SerializedName("odata.metadata")
    var metaData: String? = ""

    @SerializedName("value")
    var token: String? = ""
}
