/*
 * Builds a Retrofit for the ApiConfig's base URL over a fresh client from ApiHttpClientBuilder,
 * with a Gson that reads ApiError through ApiErrorDeserializer and call adapters for RxJava 2
 * types.
 */
package ru.talbevia.api.helper

import com.google.gson.GsonBuilder
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.api.model.ApiError

class ApiRetrofitBuilder @Inject constructor(
    private val apiHttpClientBuilder: ApiHttpClientBuilder
) {

    fun build(apiConfig: ApiConfig): Retrofit {
        val gson = GsonBuilder()
            .registerTypeAdapter(ApiError::class.java, ApiErrorDeserializer())
            .create()
        // Retrofit rejects a base URL whose path lacks a trailing slash, and each build makes a
        // new OkHttpClient.
        return Retrofit.Builder()
            .baseUrl(apiConfig.url)
            .client(apiHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
