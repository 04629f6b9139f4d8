/*
 * Request body naming a contact, a session and one extended attribute to unbind; Gson writes each
 * field under its SerializedName key.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

data class UnbindContactExtendedAttributeRequest(

    /**
    Идентификатор клиента.
     */
    @SerializedName("Id")
    val contactId: String,

    /**
    Идентификатор сессии.
     */
    @SerializedName("SessionId")
    val sessionId: String,

    /**
    Идентификатор расширенного атрибута.
     */
    @SerializedName("ExtendedAttributeId")
    val extendedAttributeId: String
)
