/*
 * Contract for reading, storing and obtaining a fresh session id for API calls.
 */
package ru.talbevia.api.helper

import ru.talbevia.api.model.ApiException

interface SessionIdProvider {

    fun getSessionId(): String

    @Throws(ApiException::class)
    suspend fun getNewSessionId(): String

    fun putSessionId(sessionId: String): String
}
