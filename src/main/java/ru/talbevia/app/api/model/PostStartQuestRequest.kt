/*
 * Gson request body for starting a quest; each of the four ids stays an empty string until the
 * caller sets it.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class PostStartQuestRequest {

    @SerializedName("SessionId")
    var sessionId: String = ""

    @SerializedName("ContactId")
    var contactId: String = ""

    @SerializedName("Id")
    var id: String = ""

    @SerializedName("TaskCollectionId")
    var taskCollectionId: String = ""

}
