/*
 * Holds one trigger event for the analytics API as JSON. Gson writes each property under its
 * @SerializedName key, so renaming a property leaves the wire field unchanged.
 */
package ru.talbevia.sdk.analytics.api.model.request

import com.google.gson.annotations.SerializedName

/**
 * contactId, phone and email may be null, while event, nonauthcontactid and eventValue are always
 * required.
 */
data class TriggerEventRequest(
    @SerializedName(value = "event")
    var event: String,

    @SerializedName(value = "contactId")
    var contactId: String?,

    @SerializedName(value = "nonauthcontactid")
    var nonauthcontactid: String,

    @SerializedName(value = "phone")
    var phone: String?,

    @SerializedName(value = "email")
    var email: String?,

    @SerializedName(value = "eventValue")
    var eventValue: String
)
