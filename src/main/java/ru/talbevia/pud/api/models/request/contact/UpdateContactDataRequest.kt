/*
 * Generic wrapper pairing any personal-data entity with a session id, serialized by Gson as Entity
 * and SessionId.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

data class UpdateContactDataRequest<T>(

    /**
    Персональные данные.
     */
    @SerializedName("Entity")
    val entity: T,

    /**
    Идентификатор сессии.
     */
    @SerializedName("SessionId")
    val sessionId: String = ""
)
