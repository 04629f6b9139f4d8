/*
 * Request body holding session, contact, partner and product group ids; only SessionId is
 * capitalized in JSON, the other keys stay camelCase.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class CreateFavoriteCategoryRequest {

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("contactId")
    var contactId: String = ""

    @SerializedName("partnerId")
    var partnerId: String = ""

    @SerializedName("productGroupId")
    var productGroupId: String = ""
}
