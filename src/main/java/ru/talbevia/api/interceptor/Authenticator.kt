/*
 * Retries a request once after a 401 or 403 by fetching a new session id from SessionIdProvider
 * and rewriting the URL's session query parameter. OkHttp calls authenticate, which blocks on the
 * suspend provider call while holding a lock on this instance.
 */
package ru.talbevia.api.interceptor

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiException
import ru.talbevia.utils.android.withQuotes

internal class Authenticator @Inject constructor(
    private val sessionIdProvider: SessionIdProvider
) : okhttp3.Authenticator {

    @Throws(ApiException::class)
    private suspend fun getNewSessionId(): String {
        return sessionIdProvider.getNewSessionId()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val originalRequest = response.request

        // priorResponse is null only on the first attempt, so a retried request that fails again
        // returns null instead of looping.
        if ((response.code == 401 || response.code == 403) && response.priorResponse == null) {
            // Only one thread refreshes the session at a time; a failed refresh gives up on the retry.
            synchronized(this) {
                return runBlocking {
                    val newSessionId = runCatching { getNewSessionId() }.getOrNull() ?: return@runBlocking null

                    originalRequest
                        .newBuilder()
                        .url(originalRequest.url.replaceSessionId(newSessionId))
                        .build()
                }
            }
        }

        return null
    }

    /**
     * Drops all three spellings of the parameter so that only one sessionId remains, then adds the
     * new value wrapped by withQuotes.
     */
    private fun HttpUrl.replaceSessionId(sessionId: String): HttpUrl {
        return newBuilder()
            .removeAllQueryParameters("sessionId")
            .removeAllQueryParameters("sessionid")
            .removeAllQueryParameters("sessionID")
            .addQueryParameter("sessionId", sessionId.withQuotes())
            .build()
    }
}
