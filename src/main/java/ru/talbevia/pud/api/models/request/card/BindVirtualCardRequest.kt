/*
 * Virtual card binding body; all three fields are non-null and default to empty strings when not
 * passed.
 */
package ru.talbevia.pud.api.models.request.card

import com.google.gson.annotations.SerializedName

data class BindVirtualCardRequest(
    @SerializedName("ContactId") val contactId: String = "",
    @SerializedName("SessionId") val sessionId: String = "",
    @SerializedName("EmissionTaskExternalId") val emissionTaskExternalId: String = "",
)
