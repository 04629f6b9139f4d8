/*
 * Checks the OkHttp Authenticator that retries a refused request with a new session. The Sessions
 * provider counts how often a new session is fetched, and reply builds a bare response to a card
 * request whose URL carries the old quoted session as sessionid plus a contactId. The tests call
 * authenticate directly with a null route and read the retried request it returns, or the null
 * that gives up.
 */
package ru.talbevia.api.interceptor

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiException

class AuthenticatorTest {

    private class Sessions(private val newSession: () -> String) : SessionIdProvider {
        var logins = 0
        override fun getSessionId() = "\"old\""
        override suspend fun getNewSessionId(): String {
            logins++
            return newSession()
        }
        override fun putSessionId(sessionId: String) = sessionId
    }

    private fun reply(code: Int) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/Card/GetAllByContact?sessionid=%22old%22&contactId=7").build())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("")
        .build()

    @Test
    fun unauthorizedRetriesWithANewSession() {
        for (code in listOf(401, 403)) {
            val sessions = Sessions { "new" }

            val retry = Authenticator(sessions).authenticate(null, reply(code))!!

            assertEquals(1, sessions.logins)
            // The retry drops the lowercase sessionid and adds a single sessionId holding the new
            // session in single quotes, here 'new', keeping the other parameters.
            assertEquals(listOf("'new'"), retry.url.queryParameterValues("sessionId"))
            assertNull(retry.url.queryParameter("sessionid"))
            assertEquals("7", retry.url.queryParameter("contactId"))
            // The retry itself refused again is given up, not refreshed once more.
            assertNull(Authenticator(sessions).authenticate(null, reply(code).newBuilder().priorResponse(reply(code)).build()))
            assertEquals(1, sessions.logins)
        }
    }

    @Test
    fun failedReloginGivesUp() {
        // getNewSessionId throws here; authenticate does not pass the failure on but returns null
        // after that one attempt.
        val sessions = Sessions { throw ApiException(500) }

        assertNull(Authenticator(sessions).authenticate(null, reply(401)))
        assertEquals(1, sessions.logins)
    }

    @Test
    fun otherCodesAreNotRetried() {
        val sessions = Sessions { "new" }

        assertNull(Authenticator(sessions).authenticate(null, reply(500)))
        assertEquals(0, sessions.logins)
    }
}
