/*
 * Builds the body for creating a case: a session id plus an Entity that gets contact, title,
 * description and type from the constructor, with every other field left null.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The constructor parameters are not properties; init copies them into sessionId and a new Entity,
 * so later edits go through those fields.
 */
class CreateCaseRequest(
    title: String?,
    description: String?,
    type: Int,
    contactId: String,
    sessionId: String? = ""
) {

    @SerializedName("SessionId")
    var sessionId: String? = ""

    @SerializedName("Entity")
    var entity: Entity? = null

    /**
     * Every field defaults to null, so Entity() is an empty record; timeCommunicateFill is written
     * under the TimeCommunicateTill key.
     */
    data class Entity (
        @SerializedName("DateCreated")
        var dateCreated: Date? = null,

        @SerializedName("DateStatusChanged")
        var dateStatusChanged: Date? = null,

        @SerializedName("OrgUnitId")
        var orgUnitId: String? = null,

        @SerializedName("ChequeId")
        var chequeId: String? = null,

        @SerializedName("ContactId")
        var contactId: String? = null,

        @SerializedName("OrgUnitAddress")
        var orgUnitAddress: String? = null,

        @SerializedName("OrgUnitRegion")
        var orgUnitRegion: String? = null,

        @SerializedName("Title")
        var title: String? = null,

        @SerializedName("Description")
        var description: String? = null,

        @SerializedName("Status")
        var status: Int? = null,

        @SerializedName("Type")
        var type: Int? = null,

        @SerializedName("CommunicationMethod")
        var communicationMethod: Int? = null,

        @SerializedName("CommunicationPeriod")
        var communicationPeriod: Int? = null,

        @SerializedName("TimeCommunicateFrom")
        var timeCommunicateFrom: Int? = null,

        @SerializedName("TimeCommunicateTill")
        var timeCommunicateFill: Int? = null,

        @SerializedName("IsResponseRequired")
        var isResponseRequired: Boolean? = null
    )

    init {
        /**
         * A null argument replaces the empty-string default with null.
         */
        this.sessionId = sessionId
        entity = Entity().apply {
            // Inside apply, this is the new Entity, while the bare names resolve to the
            // constructor parameters, which shadow the Entity's own properties.
            this.contactId = contactId
            this.title = title
            this.description = description
            this.type = type
        }
    }
}
