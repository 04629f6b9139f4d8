/*
 * Dagger module that puts values supplied at construction into the auth graph and builds the
 * AuthApiWorker. It includes the database, repository and mapper modules. Most providers return
 * their constructor argument unchanged, sessionIdProvider binds SessionIdProviderImpl to
 * SessionIdProvider, and authApiWorker creates the Retrofit AuthApi from apiConfig.
 */
package ru.talbevia.auth

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.auth.api.AuthApi
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.AuthRetrofitBuilder
import ru.talbevia.auth.api.DefaultAuthApiWorker
import ru.talbevia.auth.db.AuthDbModule
import ru.talbevia.auth.db.MapperModule
import ru.talbevia.auth.db.RepositoryModule
import ru.talbevia.auth.helper.SessionIdProviderImpl
import ru.talbevia.auth.model.AuthConfig
import ru.talbevia.auth.ui.navigation.AuthNavigator
import ru.talbevia.db.prefs.SecretPreferencesService
import ru.talbevia.utils.android.ApplicationInfo
import ru.talbevia.utils.android.DeviceInfo

@Module(
    includes = [
        AuthDbModule::class,
        RepositoryModule::class,
        MapperModule::class
    ]
)
open class AuthModule(
    val context: Context,
    private val apiConfig: ApiConfig,
    private val authConfig: AuthConfig,
    private val applicationInfo: ApplicationInfo,
    private val deviceInfo: DeviceInfo,
    private val authNavigator: AuthNavigator
) {
    @Provides
    fun context(): Context = context

    @Provides
    @JvmName("authConfig\$auth_release")
    internal fun authConfig(): AuthConfig = authConfig

    @Provides
    @JvmName("applicationInfo\$auth_release")
    internal fun applicationInfo(): ApplicationInfo = applicationInfo

    @Provides
    @JvmName("deviceInfo\$auth_release")
    internal fun deviceInfo(): DeviceInfo = deviceInfo

    @Provides
    @JvmName("authNavigator\$auth_release")
    internal fun authNavigator(): AuthNavigator = authNavigator

    /**
     * Dagger must be able to build SessionIdProviderImpl itself; this method only exposes that
     * instance under the interface type.
     */
    @Provides
    @JvmName("sessionIdProvider\$auth_release")
    internal fun sessionIdProvider(sessionIdProvider: SessionIdProviderImpl): SessionIdProvider = sessionIdProvider

    @Provides
    @Singleton
    fun authApiWorker(
        authRetrofitBuilder: AuthRetrofitBuilder,
        responseConverter: ResponseConverter,
        authConfig: AuthConfig,
        secretPreferencesService: SecretPreferencesService
    ): AuthApiWorker {
            // Each call to build creates a new Retrofit instance, which is why the singleton scope
            // above matters.
            val api = authRetrofitBuilder.build(apiConfig).create(AuthApi::class.java)
            return DefaultAuthApiWorker(api, responseConverter, authConfig, secretPreferencesService)
    }
}
