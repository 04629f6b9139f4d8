/*
 * Builds the Retrofit instance behind AuthApi from an ApiConfig. It combines an HTTP client from
 * AuthHttpClientBuilder, a Gson converter with a custom ApiError deserializer, and the RxJava2
 * call adapter that AuthApi's Single methods need.
 */
package ru.talbevia.auth.api

import com.google.gson.GsonBuilder

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.talbevia.api.helper.ApiErrorDeserializer
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.ApiError
import ru.talbevia.auth.AuthHttpClientBuilder

class AuthRetrofitBuilder @Inject constructor(
    private val authHttpClientBuilder: AuthHttpClientBuilder
) {
    fun build(apiConfig: ApiConfig): Retrofit {
        // Each build call asks for a new client, so two Retrofit instances do not share one
        // client.
        val client = authHttpClientBuilder.build()
        val gsonBuilder = GsonBuilder()
        // Only ApiError uses the custom deserializer; every other type goes through Gson's default
        // reflection.
        gsonBuilder.registerTypeAdapter(ApiError::class.java, ApiErrorDeserializer())

        val gson = gsonBuilder.create()

        // Retrofit rejects a base URL that does not end in "/", and relative paths such as
        // "Identity/..." are appended after it.
        return Retrofit.Builder()
            .baseUrl(apiConfig.url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
