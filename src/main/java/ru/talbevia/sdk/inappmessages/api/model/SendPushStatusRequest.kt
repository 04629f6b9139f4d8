/*
 * Describes a push status report. statusType goes out under the key "state" and url under
 * "urllink", unlike SendStatusRequest.
 */
package ru.talbevia.sdk.inappmessages.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The time default is recomputed on each construction, so 1700000000999 ms becomes 1700000000.
 * Passing null drops the field from Gson output.
 */
data class SendPushStatusRequest(
    @SerializedName(value = "mark")
    var mark: String,

    @SerializedName(value = "state")
    var statusType: String,

    @SerializedName(value = "messageId")
    var messageId: String,

    @SerializedName(value = "urllink")
    var url: String? = null,

    // Unix time in seconds
    @SerializedName(value = "time")
    var time: Long? = Date().time / 1000
)
