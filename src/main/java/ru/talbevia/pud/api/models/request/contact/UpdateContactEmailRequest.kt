/*
 * Request body for changing a contact's email address within a session.
 */
package ru.talbevia.pud.api.models.request.contact

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so callers may leave any out and Gson still writes that
 * key.
 */
data class UpdateContactEmailRequest(
    /**
    Идентификатор пользователя
     */
    @SerializedName("Id")
    val id: String = "",

    /**
    Идентификатор сессии.
     */
    @SerializedName("SessionId")
    val sessionId: String = "",

    /**
    Адрес электронной почты
     */
    @SerializedName("EmailAddress")
    val emailAddress: String = ""
)
