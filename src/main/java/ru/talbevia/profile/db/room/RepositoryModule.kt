/*
 * Binds the ProfileRepository interface to ProfileRepositoryImpl, which Dagger constructs as a
 * singleton through its @Inject constructor.
 */
package ru.talbevia.profile.db.room

import dagger.Binds
import dagger.Module

import ru.talbevia.profile.db.repository.ProfileRepository
import ru.talbevia.profile.db.room.repository.ProfileRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun profileRepository(profileRepository: ProfileRepositoryImpl): ProfileRepository

}
