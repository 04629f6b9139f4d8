/*
 * Adds three app headers to every request that passes through this interceptor, then hands the
 * request down the chain.
 */
package ru.talbevia.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import ru.talbevia.utils.android.ApplicationInfo

/**
 * Tells the server which app and version sends the request.
 */
class AppInfoOkHttpInterceptor(private val applicationInfo: ApplicationInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value already set under that name rather than adding a second one.
        val request = chain.request().newBuilder()
            .header("X-App-Id", applicationInfo.applicationId)
            .header("X-App-Version", applicationInfo.versionName)
            .header("X-App-Version-Code", applicationInfo.versionCode.toString())
            .build()
        return chain.proceed(request)
    }
}
