/*
 * Supplies club-feature bindings to Dagger: the `Context` and `PartnerConfig` handed to the
 * constructor, and a `ClubApiWorker` built around a Retrofit-created `ClubApi`. `Retrofit`,
 * `ResponseConverter` and `AuthInfoRepository` are not provided here, so they must come from
 * elsewhere in the graph. The included database, repository and mapper modules add their bindings
 * to the same graph.
 */
package ru.talbevia.club

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.talbevia.api.helper.ResponseConverter
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.club.api.ClubApi
import ru.talbevia.club.api.ClubApiWorker
import ru.talbevia.club.api.DefaultClubApiWorker
import ru.talbevia.club.api.PartnerConfig
import ru.talbevia.club.db.LocalDbModule
import ru.talbevia.club.db.MapperModule
import ru.talbevia.club.db.RepositoryModule

@Module(
    includes = [
        LocalDbModule::class,
        RepositoryModule::class,
        MapperModule::class
    ]
)
class ClubModule(
    private val context: Context,
    private val partnerConfig: PartnerConfig
) {
    @Provides
    @Singleton
    fun providesContext() = context

    @Provides
    @Reusable
    fun partnerConfig() = partnerConfig

    @Provides
    @Singleton
    @JvmName("apiWorker\$club_release")
    internal fun apiWorker(
        retrofit: Retrofit,
        responseConverter: ResponseConverter,
        authInfoRepository: AuthInfoRepository,
        partnerConfig: PartnerConfig
    ): ClubApiWorker =
        DefaultClubApiWorker(
            retrofit.create(ClubApi::class.java),
            responseConverter,
            authInfoRepository,
            partnerConfig
        )
}
