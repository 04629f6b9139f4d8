/*
 * Gson request body asking for a virtual card for a contact within a session.
 */
package ru.talbevia.auth.api.model

import com.google.gson.annotations.SerializedName

class BindVirtualCardRequest {

    @SerializedName("ContactId")
    var contactId: String = ""

    @SerializedName("SessionId")
    var sessionId: String = ""

    /**
     * This is a val with an initializer, so each instance built in code serializes this constant.
     */
    @SerializedName("EmissionTaskExternalId")
    val emissionTaskExternalId: String = "PUD_vir"

}
