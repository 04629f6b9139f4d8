package ru.talbevia.api.helper

import javax.inject.Inject
import retrofit2.Retrofit
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.model.ApiError
import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response

/**
 * Turns Retrofit's replies into the app's Response: the body on success, else the server's
 * "odata.error" read into an ApiError. A 401 that reaches here (the session could not be renewed)
 * goes to the UnauthorizedErrorHandler.
 */
class ResponseConverter @Inject constructor(
    private val retrofit: Retrofit,
    private val unauthorizedErrorHandler: UnauthorizedErrorHandler
) {

    /**
     * @throws ApiException when an error reply carries no readable "odata.error".
     */
    @Throws(ApiException::class)
    fun <T> convert(response: retrofit2.Response<T>): Response<T> {
        if (response.isSuccessful) {
            return Response(response.body(), null, response.code())
        }
        if (response.code() == 401) {
            unauthorizedErrorHandler.onUnauthorizedError()
        }
        return Response(null, readApiError(response), response.code())
    }

    /** As convert, but an error reply is thrown as an ApiException. */
    @Throws(ApiException::class)
    fun <T> convertWithException(response: retrofit2.Response<T>): Response<T> {
        val result = convert(response)
        if (!result.isSuccessful) {
            throw ApiException(result.code, result.error)
        }
        return result
    }

    /** The body of a successful reply; an error reply is thrown as an ApiException. */
    @Throws(ApiException::class)
    fun <T> convertToEntity(response: retrofit2.Response<T>): T = convertWithException(response).data

    private fun readApiError(response: retrofit2.Response<*>): ApiError {
        val errorBody = response.errorBody() ?: throw ApiException(response.message(), response.code())
        return try {
            retrofit.responseBodyConverter<ApiError>(ApiError::class.java, emptyArray()).convert(errorBody)
                ?: throw ApiException(response.message(), response.code())
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            throw ApiException(e, response.code())
        }
    }
}
