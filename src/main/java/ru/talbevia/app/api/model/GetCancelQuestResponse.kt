/*
 * Gson target whose only field takes the JSON value as questId.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetCancelQuestResponse {

    @SerializedName("value")
    var questId: String? = null

}
