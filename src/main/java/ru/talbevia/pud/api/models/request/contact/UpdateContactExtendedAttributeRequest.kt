/*
 * Request body setting a contact's extended attribute values within a session, sent by Gson under
 * the SessionId, Id and ExtendedAttributes keys.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName
import ru.talbevia.pud.api.models.ExtendedAttribute

/**
 * No field has a default, so the caller must supply the session, the contact and the attribute
 * list.
 */
data class UpdateContactExtendedAttributeRequest(
    /**
    Идентификатор сессии.
     */
    @SerializedName("SessionId")
    val sessionId: String,
    
    /**
    Идентификатор клиента.
     */
    @SerializedName("Id")
    val contactId: String,
    
    /**
    Значения расширенных атрибутов клиента
     */
    @SerializedName("ExtendedAttributes")
    val extendedAttributes: List<ExtendedAttribute>
)
