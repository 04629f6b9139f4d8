/*
 * Maps failures from network calls to UserError values that carry a localized message for display.
 * fromThrowable is the entry point: it dispatches on the exception type, hands API-level errors to
 * fromApiError, and parses the bodies of HTTP 500 responses with Gson. Every text comes from an
 * open property that reads a string resource, so a subclass can override single messages or the
 * code mapping.
 */
package ru.talbevia.api.helper

import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import ru.talbevia.api.R
import ru.talbevia.api.model.ApiError
import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.ServerError
import ru.talbevia.utils.model.UserError

open class SimpleApiUserErrorBuilder @Inject constructor(
    protected val context: Context
) {
    /**
     * These are getters rather than stored values, so each access reads the resource again from
     * the context.
     */
    protected open val serverUnavailableMsg: String get() = context.getString(R.string.simple_api_error_connect)
    protected open val serverErrorMsg: String get() = context.getString(R.string.simple_api_error_server)
    protected open val timeoutMsg: String get() = context.getString(R.string.simple_api_error_timeout)
    protected open val sessionLostMsg: String get() = context.getString(R.string.simple_api_error_session_lost)
    protected open val lowBalance: String get() = context.getString(R.string.simple_api_error_contact_balance_is_lower)
    protected open val noConnectionMsg: String get() = context.getString(R.string.simple_api_error_no_internet_connection)
    protected open val unknownErrorMsg: String get() = context.getString(R.string.simple_api_error_unknown)
    protected open val unknownProductMsg: String get() = context.getString(R.string.simple_api_error_unknown_product)

    protected open val unknownErrorMsg2: String get() = context.getString(R.string.simple_api_error_unknown2)

    open fun getUnknownError(): UserError = Error(unknownErrorMsg)

    open fun fromThrowable(throwable: Throwable): UserError {
        Log.e("fromThrowable", "$throwable")
        // Branch order matters here. ConnectException is a subclass of SocketException, so its
        // check must come before the SocketException one, or refused connections would be reported
        // as having no connection.
        return when (throwable) {
            is ApiException -> {
                // Statuses 502, 503 and 504 are reported as server unavailable before any error
                // payload is looked at.
                if (throwable.statusCode in 502..504) {
                    Error(serverUnavailableMsg)
                } else {
                    // With no parsed ApiError, the generic server-error text is shown.
                    return if (throwable.apiError == null) Error(serverErrorMsg) else fromApiError(throwable.apiError)
                }
            }
            is SocketTimeoutException -> Error(timeoutMsg)
            is ConnectException -> Error(serverUnavailableMsg)
            is SocketException -> Error(noConnectionMsg)
            is UnknownHostException -> Error(noConnectionMsg)

            is HttpException -> {
                val httpCode = throwable.code()
                // Only status 500 has its body inspected; every other HTTP status falls through to
                // the unknown-error text.
                if (httpCode == 500) {
                    val body = throwable.response()?.errorBody()
                    if (body != null) {
                        return try {
                            // Malformed JSON or absent fields raise RuntimeExceptions, which the
                            // catch below maps to the unknown-error text.
                            val serverError = Gson().fromJson(body.string(), ServerError::class.java)
                            // This is the same session code as in fromApiError, so both paths show
                            // the session-lost text.
                            when (serverError.error.code.toLong()) {
                                100260L -> Error(sessionLostMsg) // Expired session
                                else -> Error(serverError.error.messageError.message)
                            }
                        } catch (e: RuntimeException) {
                            Error(unknownErrorMsg)
                        }
                    } else {
                        return Error(unknownErrorMsg)
                    }
                }
                Error(unknownErrorMsg)
            }

            else -> {
                // Any other throwable gets its own unknown-error text, which keeps it distinct
                // from the HTTP and parsing fallbacks.
                return Error(unknownErrorMsg2)
            }
        }
    }

    protected fun fromStringRes(@StringRes resId: Int): UserError {
        return Error(context.getString(resId))
    }

    /**
     * Known codes map to fixed resource texts; any other code passes the server's message through
     * unchanged.
     */
    open fun fromApiError(apiError: ApiError): UserError {
        return when (apiError.code) {
            100260 -> Error(sessionLostMsg) // Сессия невалидна
            102302 -> Error(lowBalance) // your balance is lower than activation cost!
            102461 -> Error(unknownProductMsg) // Can not activate product on this contact
            else -> Error(apiError.message)
        }
    }

    /**
     * Kept private so callers see only the UserError interface.
     */
    private class Error(override val message: String) : UserError
}
