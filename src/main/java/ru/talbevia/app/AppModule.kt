/*
 * Provides the app's two API workers as singletons and binds two domain interfaces to their
 * implementations, pulling in ResourceModule's bindings too. The pushApiConfig given to the
 * constructor serves two roles: it is handed to DefaultAppApiWorker, and it is used to build a
 * separate Retrofit for PushApi. AppApi instead comes from the Retrofit already in the graph.
 */
package ru.talbevia.app

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.domain.UnauthorizedErrorHandler
import ru.talbevia.api.helper.ApiRetrofitBuilder
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.app.api.AppApi
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.DefaultAppApiWorker
import ru.talbevia.app.api.push.DefaultPushApiWorker
import ru.talbevia.app.api.push.PushApi
import ru.talbevia.app.api.push.PushApiWorker
import ru.talbevia.app.domain.OnResumeAppListener
import ru.talbevia.app.domain.OnResumeAppListenerImpl
import ru.talbevia.app.domain.UnauthorizedErrorHandlerImpl
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.ui.ResourceModule

@Module(includes = [ResourceModule::class])
open class AppModule(private val pushApiConfig: ApiConfig) {

    /**
     * One DefaultAppApiWorker per component. Its AppApi service is created from the injected
     * Retrofit, not from pushApiConfig.
     */
    @Provides
    @Singleton
    fun appApiWorker(
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
        authInfoRepository: AuthInfoRepository
    ): AppApiWorker {
        return DefaultAppApiWorker(
            retrofit.create(AppApi::class.java),
            responseConverter,
            authInfoRepository,
            pushApiConfig
        )
    }

    @Provides
    @Singleton
    fun pushApiWorker(
        apiRetrofitBuilder: ApiRetrofitBuilder,
        responseConverter: ResponseConverter
    ): PushApiWorker {
        // Push calls use their own Retrofit, built from pushApiConfig, rather than the shared
        // injected instance.
        return DefaultPushApiWorker(
            apiRetrofitBuilder.build(pushApiConfig).create(PushApi::class.java),
            responseConverter
        )
    }

    /**
     * There is no scope here, so whether callers share one handler depends on how
     * UnauthorizedErrorHandlerImpl itself is scoped.
     */
    @Provides
    fun unauthorizedErrorHandler(unauthorizedErrorHandler: UnauthorizedErrorHandlerImpl): UnauthorizedErrorHandler {
        return unauthorizedErrorHandler
    }

    @Provides
    fun onResumeAppListener(onResumeAppListener: OnResumeAppListenerImpl): OnResumeAppListener {
        return onResumeAppListener
    }
}
