/*
 * Supplies the chips feature's Context and its network worker. The module is constructed with the
 * Context and ApiConfig it hands out, and it includes MapperModule for the response mappers.
 */
package ru.talbevia.chips

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.chips.api.ChipsApi
import ru.talbevia.chips.api.ChipsApiWorker
import ru.talbevia.chips.api.DefaultChipsApiWorker

@Module(includes = [MapperModule::class])
open class ChipsModule(
    val context: Context,
    val apiConfig: ApiConfig
) {

    @Provides
    fun context(): Context = context

    @Provides
    @Singleton
    fun chipsApiWorker(retrofit: Retrofit, responseConverter: ResponseConverter): ChipsApiWorker {
        val chipsApi = retrofit.create(ChipsApi::class.java)
        return DefaultChipsApiWorker(
            chipsApi = chipsApi,
            responseConverter = responseConverter,
            apiConfig = apiConfig
        )
    }
}
