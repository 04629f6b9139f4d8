package ru.talbevia.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.talbevia.utils.android.DeviceInfo

/**
 * Tells the server which device and Android version send the request.
 */
class DeviceInfoOkHttpInterceptor(private val deviceInfo: DeviceInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Device-Model", deviceInfo.model)
            .header("X-Device-Os", "Android ${deviceInfo.osVersion}")
            .build()
        return chain.proceed(request)
    }
}
