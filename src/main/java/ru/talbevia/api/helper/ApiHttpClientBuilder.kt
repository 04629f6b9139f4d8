/*
 * Derives a client from the injected base OkHttpClient, keeping its shared pool and settings, and
 * adds two header interceptors, an authenticator fed by SessionIdProvider and 15-second timeouts;
 * each build call returns a new client.
 */
package ru.talbevia.api.helper

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.talbevia.api.interceptor.AppInfoOkHttpInterceptor
import ru.talbevia.api.interceptor.Authenticator
import ru.talbevia.api.interceptor.DeviceInfoOkHttpInterceptor
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

/**
 * The client for the back end: app and device headers, and a new session on 401/403.
 */
class ApiHttpClientBuilder @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    private val deviceInfo: DeviceInfo,
    private val baseOkHttpClient: OkHttpClient,
    private val sessionIdProvider: SessionIdProvider
) {

    companion object {
        /**
         * Seconds, applied alike to connect, read and write.
         */
        const val TIMEOUT = 15L
    }

    fun build(): OkHttpClient {
        // Application interceptors run in the order added, so the app headers are set before the
        // device headers; the authenticator is consulted only when a reply comes back 401.
        return baseOkHttpClient.newBuilder()
            .addInterceptor(AppInfoOkHttpInterceptor(applicationInfo))
            .addInterceptor(DeviceInfoOkHttpInterceptor(deviceInfo))
            .authenticator(Authenticator(sessionIdProvider))
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()
    }
}
