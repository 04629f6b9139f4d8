/*
 * Dagger module for the shops feature. It supplies the metro type config and the favourite-shop
 * preferences service, builds the Retrofit-backed API worker, and pulls in the local database,
 * repository and mapper modules. The Context and config given to the constructor are what these
 * providers hand out.
 */
package ru.talbevia.shops

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.shops.api.Api
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.DefaultApiWorker
import ru.talbevia.shops.api.MetroTypeIdConfig
import ru.talbevia.shops.db.LocalDbModule
import ru.talbevia.shops.db.MapperModule
import ru.talbevia.shops.db.RepositoryModule

@Module(includes = [LocalDbModule::class, RepositoryModule::class, MapperModule::class])
class ShopsModule(
    val context: Context,
    private val metroTypeIdConfig: MetroTypeIdConfig
) {

    /**
     * The instance given to the constructor is returned each time; Reusable lets Dagger cache it
     * without tying it to a scope.
     */
    @Reusable
    @Provides
    fun metroTypeIdConfig() = metroTypeIdConfig

    /**
     * Unscoped, so each injection gets a new service built on the module's context.
     */
    @Provides
    fun provideFavoriteShopIdPreferencesService() = FavoriteShopPreferencesService(context)

    /**
     * JvmName fixes the JVM name of this internal function instead of leaving the module-mangled
     * name Kotlin would generate.
     */
    @Provides
    @Singleton
    @JvmName("apiWorker\$shops_release")
    internal fun apiWorker(
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
        metroTypeIdConfig: MetroTypeIdConfig
    ): ApiWorker {
        // Retrofit generates the Api implementation from the interface. The worker wraps it with
        // the response converter and the metro type config.
        val api = retrofit.create(Api::class.java)
        return DefaultApiWorker(api, responseConverter, metroTypeIdConfig)
    }
}
