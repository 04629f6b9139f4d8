/*
 * Supplies profile bindings from values given at construction: the context, the API config and a
 * factory for the session id provider. It also includes the database, repository and mapper
 * modules, and builds the network worker from Retrofit.
 */
package ru.talbevia.profile

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import retrofit2.Retrofit

import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.api.helper.SessionIdProvider
import ru.talbevia.api.model.ApiConfig
import ru.talbevia.db.prefs.SecretPreferencesService
import ru.talbevia.profile.api.DefaultProfileApiWorker
import ru.talbevia.profile.api.ProfileApi
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.mapper.ProfileMapper
import ru.talbevia.profile.db.room.MapperModule
import ru.talbevia.profile.db.room.ProfileDbModule
import ru.talbevia.profile.db.room.RepositoryModule

@Module(
    includes = [
        ProfileDbModule::class,
        RepositoryModule::class,
        MapperModule::class
    ]
)
class ProfileModule(
    val context: Context,
    val apiConfig: ApiConfig,
    private val sessionIdProvider: () -> SessionIdProvider
) {

    @Provides
    fun context() = context

    @Provides
    @Reusable
    fun profileMapper(): ProfileMapper = ProfileMapper.INSTANCE

    /**
     * The binding has no scope, so the lambda is invoked again at each injection.
     */
    @Provides
    @JvmName("sessionIdProvider\$profile_release")
    internal fun sessionIdProvider() = sessionIdProvider.invoke()

    /**
     * Retrofit generates the ProfileApi client; apiConfig comes from this module's constructor,
     * not the graph.
     */
    @Provides
    @Singleton
    fun profileApiWorker(
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
        secretPreferencesService: SecretPreferencesService
    ): ProfileApiWorker = DefaultProfileApiWorker(
        retrofit.create(ProfileApi::class.java),
        responseConverter,
        secretPreferencesService,
        apiConfig
    )

}
