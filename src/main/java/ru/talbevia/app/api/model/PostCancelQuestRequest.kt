/*
 * Request body that Gson serializes to cancel a quest: session, contact, task collection and the
 * quest's Id.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PostCancelQuestRequest {

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("ContactId")
    var contactId: String = ""

    @SerializedName("TaskCollectionId")
    var taskCollectionId: String = ""

    @SerializedName("Id")
    var id: String = ""

}
