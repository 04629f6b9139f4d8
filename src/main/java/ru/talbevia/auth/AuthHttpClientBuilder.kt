/*
 * Derives an auth-specific OkHttpClient from the injected base client. It adds interceptors that
 * attach app and device info, and sets 15-second connect, read and write timeouts.
 */
package ru.talbevia.auth

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.talbevia.api.interceptor.AppInfoOkHttpInterceptor
import ru.talbevia.api.interceptor.DeviceInfoOkHttpInterceptor
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

class AuthHttpClientBuilder @Inject constructor(
    private val applicationInfo: ApplicationInfo,
    private val deviceInfo: DeviceInfo,
    private val baseOkHttpClient: OkHttpClient
) {

    companion object {
        const val TIMEOUT = 15L
    }

    fun build(): OkHttpClient {
        // newBuilder copies the base client's settings and shares its pool and dispatcher, so the
        // base client stays unchanged. The two interceptors run after any the base already has, in
        // the order they are added.
        return baseOkHttpClient.newBuilder()
            .addInterceptor(AppInfoOkHttpInterceptor(applicationInfo))
            .addInterceptor(DeviceInfoOkHttpInterceptor(deviceInfo))
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build()
    }
}
