/*
 * Binds the club repository interface to its Room implementation, which Dagger must be able to
 * construct on its own.
 */
package ru.talbevia.club.db

import dagger.Binds
import dagger.Module
import ru.talbevia.club.db.repository.ClubRepository
import ru.talbevia.club.db.room.repository.ClubRepositoryImpl

@Module
internal abstract class RepositoryModule {

    @Binds
    abstract fun clubRepository(clubRepository: ClubRepositoryImpl): ClubRepository

}
