/*
 * Checks which message SimpleApiUserErrorBuilder gives the user for a failure, comparing against
 * the app's string resources read from the Robolectric application context. ApiExceptions, bare
 * ApiErrors and Retrofit HttpExceptions are mapped; some cases give a fixed resource text, others
 * pass the server's own message through.
 */
package ru.talbevia.api.helper

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.talbevia.api.R
import ru.talbevia.api.model.ApiError
import ru.talbevia.api.model.ApiException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleApiUserErrorBuilderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val builder = SimpleApiUserErrorBuilder(context)

    private fun text(id: Int) = context.getString(id)

    @Test
    fun serverErrorsBecomeTheUsersMessages() {
        // Traced by the assertions: status 503 gives the connection text even with an ApiError
        // attached, a 400 with no ApiError gives the generic server text, code 102302 gives the
        // low-balance text, and code 100981 keeps the server's message.
        assertEquals(text(R.string.simple_api_error_connect), builder.fromThrowable(ApiException(503, ApiError(1, "x"))).message)
        assertEquals(text(R.string.simple_api_error_server), builder.fromThrowable(ApiException(400)).message)
        assertEquals(text(R.string.simple_api_error_contact_balance_is_lower), builder.fromApiError(ApiError(102302, "low")).message)
        assertEquals("Card is blocked", builder.fromThrowable(ApiException(400, ApiError(100981, "Card is blocked"))).message)
    }

    @Test
    fun http500ReadsTheOdataErrorBody() {
        // An HttpException with status 500 carries its body unread; the builder is expected to
        // parse the odata.error JSON from it, mapping code 100260 to the session-lost text and
        // another code, here 100999, to the body's message.
        fun http500(code: String) = HttpException(retrofit2.Response.error<Any>(500,
            """{"odata.error":{"code":"$code","message":{"lang":"ru","value":"Broken"}}}"""
                .toResponseBody("application/json".toMediaType())))

        assertEquals(text(R.string.simple_api_error_session_lost), builder.fromThrowable(http500("100260")).message)
        assertEquals("Broken", builder.fromThrowable(http500("100999")).message)
    }
}
