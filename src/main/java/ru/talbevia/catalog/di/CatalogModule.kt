/*
 * Root catalog module. It pulls in the database, repository and mapper modules, exposes the
 * application context it was built with, and builds the API worker from the shared Retrofit
 * instance.
 */
package ru.talbevia.catalog.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.catalog.api.CatalogApi
import ru.talbevia.catalog.api.CatalogApiWorker
import ru.talbevia.catalog.api.CatalogApiWorkerImpl

@Module(includes = [CatalogLocalDbModule::class, CatalogRepositoryModule::class, MapperModule::class])
class CatalogModule(private val context: Context) {
    @Provides
    @Singleton
    fun providesContext(): Context = context

    @Provides
    @Singleton
    @JvmName("apiWorker\$catalog_release")
    internal fun apiWorker(retrofit: Retrofit, responseConverter: ResponseConverter): CatalogApiWorker {
        // Retrofit generates an implementation of the CatalogApi interface, which the worker wraps
        // together with the response converter.
        val api = retrofit.create(CatalogApi::class.java)
        return CatalogApiWorkerImpl(api = api, responseConverter = responseConverter)
    }
}
