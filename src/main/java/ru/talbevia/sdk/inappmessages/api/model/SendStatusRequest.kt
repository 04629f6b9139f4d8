/*
 * Describes an in-app message status report. statusType is a free string, and url is left out of
 * Gson output when it is null.
 */
package ru.talbevia.sdk.inappmessages.api.model

import com.google.gson.annotations.SerializedName

data class SendStatusRequest(
    @SerializedName(value = "mark")
    var mark: String,

    @SerializedName(value = "statusType")
    var statusType: String,

    @SerializedName(value = "messageId")
    var messageId: String,

    @SerializedName(value = "urlLink")
    var url: String? = null
)
