/*
 * Gson model that reads the reply's "value" field into questId, null when absent.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetStartQuestResponse {
    @SerializedName("value")
    var questId: String? = null
}
