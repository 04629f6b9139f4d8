/*
 * Request body that sends an Appeal under the key Entity, with the session id as SessionId.
 */
package ru.talbevia.pud.api.models.request.appeals

import com.google.gson.annotations.SerializedName

import ru.talbevia.pud.api.models.Appeal

data class CreateAppealRequest(
    @SerializedName("Entity")
    val appeal: Appeal,
    @SerializedName("SessionId")
    val sessionId: String
)
