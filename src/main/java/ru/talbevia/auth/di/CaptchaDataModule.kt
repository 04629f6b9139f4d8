package ru.talbevia.auth.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.auth.api.captcha.CaptchaApi
import ru.talbevia.auth.api.captcha.CaptchaApiWorker
import ru.talbevia.auth.api.captcha.CaptchaApiWorkerImpl
import ru.talbevia.auth.data.repository.CaptchaRepositoryImpl
import ru.talbevia.auth.data.useCase.ValidateCaptchaTokenImpl
import ru.talbevia.auth.domain.repository.CaptchaRepository
import ru.talbevia.auth.domain.useCase.ValidateCaptchaToken

@Module
class CaptchaDataModule {

    /**
     * The qualifier keeps this Retrofit apart from other Retrofit bindings; its client adds no
     * interceptors, so captcha calls go out without app headers. The base URL is the setting
     * "captcha.base.url" (a system property), by default the captcha service's own.
     */
    @Named("captcha")
    @Provides
    @Singleton
    fun provideCaptchaRetrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("captcha.base.url", "https://smartcaptcha.yandexcloud.net/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    @JvmName("apiWorker\$auth_release")
    internal fun apiWorker(
        @Named("captcha")
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
    ): CaptchaApiWorker {
        // One CaptchaApi proxy per component, because this provider is a singleton.
        val apiWorker = retrofit.create(CaptchaApi::class.java)
        return CaptchaApiWorkerImpl(apiWorker, responseConverter)
    }

    /**
     * Unscoped, so each injection builds a new repository, but all share the singleton worker.
     */
    @Provides
    fun provideCaptchaRepository(
        apiWorker: CaptchaApiWorker,
    ): CaptchaRepository = CaptchaRepositoryImpl(apiWorker)

    @Provides
    fun provideValidateUseCase(repository: CaptchaRepository): ValidateCaptchaToken =
        ValidateCaptchaTokenImpl(repository)
}
