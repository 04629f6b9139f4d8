/*
 * Dagger binding so that requests for AuthInfoRepository receive the singleton
 * AuthInfoRepositoryImpl.
 */
package ru.talbevia.auth.db

import dagger.Binds
import dagger.Module

import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.db.room.repository.AuthInfoRepositoryImpl

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun authInfoRepository(authInfoRepository: AuthInfoRepositoryImpl): AuthInfoRepository
}
