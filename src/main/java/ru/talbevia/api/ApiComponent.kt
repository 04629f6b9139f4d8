/*
 * One static slot holds the component that supplies the HTTP and Retrofit objects; set must run
 * before any get, and a later set replaces it.
 */
package ru.talbevia.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.talbevia.api.helper.ApiRetrofitBuilder
import ru.talbevia.api.helper.ResponseConverter

interface ApiComponent {

    fun httpClient(): OkHttpClient

    fun apiRetrofit(): Retrofit

    fun responseConverter(): ResponseConverter

    fun apiRetrofitBuilder(): ApiRetrofitBuilder

    companion object {
        private lateinit var instance: ApiComponent

        /**
         * Before set, get throws UninitializedPropertyAccessException from the lateinit field.
         */
        fun get(): ApiComponent = instance

        fun set(apiComponent: ApiComponent) {
            instance = apiComponent
        }
    }
}
