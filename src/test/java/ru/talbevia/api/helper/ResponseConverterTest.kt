/*
 * Checks how ResponseConverter turns Retrofit replies into the app's response objects and
 * exceptions. A real Retrofit instance is built through ApiRetrofitBuilder and
 * ApiHttpClientBuilder for a loopback address, but the tests hand the converter ready-made
 * retrofit2.Response objects instead of making calls. Error replies carry a JSON body with an
 * odata.error object whose code string and message value the converter is expected to surface, and
 * an UnauthorizedErrorHandler counts the replies passed on as unauthorized.
 */
package ru.talbevia.api.helper

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.ApiException
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseConverterTest {

    /**
     * JUnit builds a fresh class instance for each test, so this count starts at zero in every
     * test.
     */
    private var unauthorizedCalls = 0

    private val retrofit = ApiRetrofitBuilder(
        ApiHttpClientBuilder(
            ApplicationInfo(false, "ru.lanrevan.myapp", "release", "", 1, "1.0"),
            DeviceInfo(),
            okhttp3.OkHttpClient(),
            object : SessionIdProvider {
                // The session provider only returns empty strings and echoes back the id it is
                // given.
                override fun getSessionId() = ""
                override suspend fun getNewSessionId() = ""
                override fun putSessionId(sessionId: String) = sessionId
            }
        )
    ).build(ApiConfig("http://127.0.0.1/CustomerOfficeService/", "partner"))

    private val converter = ResponseConverter(retrofit, object : UnauthorizedErrorHandler {
        override fun onUnauthorizedError() {
            unauthorizedCalls++
        }
    })

    private fun errorReply(code: Int, body: String) = retrofit2.Response.error<String>(
        code, body.toResponseBody("application/json".toMediaType())
    )

    private val odataError =
        """{"odata.error":{"code":"100260","message":{"lang":"ru","value":"Session is not valid"}}}"""

    @Test
    fun odataErrorBodyBecomesApiError() {
        val response = converter.convert(errorReply(400, odataError))

        assertFalse(response.isSuccessful)
        assertEquals(400, response.code)
        // The code arrives as the JSON string "100260" and is expected as the number 100260; a 400
        // reply leaves the unauthorized count at zero.
        assertEquals(100260, response.error.code)
        assertEquals("Session is not valid", response.error.message)
        assertEquals(0, unauthorizedCalls)
    }

    @Test
    fun successKeepsBody() {
        val response = converter.convert(retrofit2.Response.success("card"))

        assertTrue(response.isSuccessful)
        assertEquals("card", response.data)
        assertEquals("card", converter.convertToEntity(retrofit2.Response.success("card")))
    }

    @Test
    fun convertWithExceptionThrowsTheServerError() {
        try {
            converter.convertWithException(errorReply(500, odataError))
            fail()
        } catch (e: ApiException) {
            assertEquals(500, e.statusCode)
            assertEquals(100260, e.apiError?.code)
            assertEquals("Session is not valid", e.message)
        }
    }

    @Test
    fun unauthorizedReplyGoesToTheHandler() {
        // The same body that left the count at zero with status 400 raises it to one with status
        // 401, so the status alone decides whether the handler is called.
        converter.convert(errorReply(401, odataError))

        assertEquals(1, unauthorizedCalls)
    }

    /**
     * A body that is not the odata.error JSON cannot be read as an API error, and convert is
     * expected to throw ApiException instead of returning a failed response.
     */
    @Test(expected = ApiException::class)
    fun errorBodyWithoutOdataErrorThrows() {
        converter.convert(errorReply(502, "<html>Bad gateway</html>"))
    }
}
