/*
 * Dagger module that puts the configuration, app info and device info given to its constructor
 * into the graph, and builds the shared HTTP client and Retrofit instance. The error handler and
 * session provider arrive as factory lambdas. Because those bindings are unscoped, each injection
 * calls the lambda again. The client and Retrofit are scoped as singletons, so one of each exists
 * per component.
 */
package ru.talbevia.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.helper.ApiRetrofitBuilder
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

@Module
class ApiModule constructor(
    private val apiConfig: ApiConfig,
    private val applicationInfo: ApplicationInfo,
    private val deviceInfo: DeviceInfo,
    private val unauthorizedErrorHandler: () -> UnauthorizedErrorHandler,
    private val sessionIdProvider: () -> SessionIdProvider,
    private val unAuthSessionId: String
) {

    @Provides
    @JvmName("applicationInfo\$api_release")
    internal fun applicationInfo(): ApplicationInfo {
        return applicationInfo
    }

    @Provides
    @JvmName("deviceInfo\$api_release")
    internal fun deviceInfo(): DeviceInfo {
        return deviceInfo
    }


    /**
     * The lambda runs on every request for this binding, so whether callers share an instance
     * depends entirely on what the lambda returns.
     */
    @Provides
    @JvmName("sessionIdProvider\$api_release")
    internal fun sessionIdProvider() = sessionIdProvider.invoke()

    @Provides
    @JvmName("unauthorizedErrorHandler\$api_release")
    internal fun unauthorizedErrorHandler() = unauthorizedErrorHandler.invoke()

    @Provides
    @Singleton
    @JvmName("httpClient\$api_release")
    internal fun httpClient(): OkHttpClient {
        // A plain client with OkHttp's default settings and no added interceptors.
        val builder = OkHttpClient()
        return builder
    }

    @Provides
    @Singleton
    @JvmName("apiRetrofit\$api_release")
    internal fun apiRetrofit(apiRetrofitBuilder: ApiRetrofitBuilder): Retrofit {
        // Dagger injects ApiRetrofitBuilder itself; the config it receives is the one passed to
        // this module's constructor.
        return apiRetrofitBuilder.build(apiConfig)
    }
}
