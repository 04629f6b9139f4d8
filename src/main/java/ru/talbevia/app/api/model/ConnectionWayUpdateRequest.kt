/*
 * Request body that pairs a session id with an Entity holding one contact record's SMS, email and
 * notification opt-in flags.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class ConnectionWayUpdateRequest(
    @field:SerializedName("Entity") var entity: Entity, @field:SerializedName(
        "SessionId"
    ) var sessionId: String
) {
    /**
     * Each flag is nullable but starts false, so an untouched Entity sends all three as false.
     */
    class Entity {
         @SerializedName("Id")
         var id: String = ""
         @SerializedName("AllowSms")
         var allowSms: Boolean? = false
         @SerializedName("AllowEmail")
         var allowEmail: Boolean? = false
         @SerializedName("AllowNotification")
         var allowNotification: Boolean? = false
    }
}
