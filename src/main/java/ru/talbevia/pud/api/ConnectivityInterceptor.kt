package ru.talbevia.pud.api

import com.google.gson.Gson
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import retrofit2.Invocation
import retrofit2.http.GET
import retrofit2.http.POST
import ru.talbevia.pud.api.models.response.Response as ApiResponse

/**
 * Reports the failures of the Api calls marked @TaggedEndpoint: a call that throws or answers with
 * a non-2xx status goes to the reporter with its endpoint path, the kind of failure and the network
 * state at that moment. The call's own result or exception is handed on unchanged.
 */
class ConnectivityInterceptor(
    private val reporter: ErrorReporter,
    private val networkState: () -> NetworkState,
    private val elapsedRealtime: () -> Long,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        val endpoint = method?.takeIf { it.isAnnotationPresent(TaggedEndpoint::class.java) }
            ?.let { it.getAnnotation(POST::class.java)?.value ?: it.getAnnotation(GET::class.java)?.value }
            ?: return chain.proceed(request)
        val startedAt = elapsedRealtime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            val kind = when (e) {
                is SocketTimeoutException -> NetworkError.Kind.TIMEOUT
                is UnknownHostException, is ConnectException, is NoRouteToHostException ->
                    NetworkError.Kind.SERVER_UNAVAILABLE
                // An interruption that came once the call's time was up is a timeout too.
                is InterruptedIOException ->
                    if (chain.call().timeout().timeoutNanos() in 1..(elapsedRealtime() - startedAt) * 1_000_000) {
                        NetworkError.Kind.TIMEOUT
                    } else {
                        NetworkError.Kind.INTERRUPTED
                    }
                else -> NetworkError.Kind.UNKNOWN
            }
            reporter.report(ApiErrorDetails(endpoint, kind, networkState = networkState(), exception = e.javaClass.simpleName))
            throw e
        }
        if (!response.isSuccessful) {
            // The server's own error code, when the body is the service's error envelope.
            val serverCode = runCatching {
                Gson().fromJson(response.peekBody(BODY_PEEK_BYTES).string(), ApiResponse::class.java)?.error?.code
            }.getOrNull()
            reporter.report(
                ApiErrorDetails(endpoint, NetworkError.Kind.HTTP_ERROR, response.code, serverCode, networkState())
            )
        }
        return response
    }

    private companion object {
        const val BODY_PEEK_BYTES = 64L * 1024
    }
}
