/*
 * Body for Contact/Update that changes a contact's name, email and partner fields. These fields
 * sit in a nested Entity beside the session id.
 */
package ru.talbevia.profile.api.model.request

import com.google.gson.annotations.SerializedName

class ContactUpdateRequest(
    @SerializedName("Entity") var entity: Entity,
    @SerializedName("SessionId") var sessionId: String
) {
    class Entity {
        @SerializedName("Id")
        var id: String = ""
        /**
         * These fields are nullable but default to an empty string, so any field left unset is
         * sent as an empty value unless the caller nulls it.
         */
        @SerializedName("LastName")
        var lastName: String? = ""
        @SerializedName("FirstName")
        var firstName: String? = ""
        @SerializedName("MiddleName")
        var middleName: String? = ""
        @SerializedName("EmailAddress")
        var emailAddress: String? = ""
        @SerializedName("PartnerId")
        var partnerId: String? = ""
    }
}
