/*
 * Provides the Room club mapper; with @Reusable, Dagger may cache the stateless instance but does
 * not guarantee a single one.
 */
package ru.talbevia.club.db

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.talbevia.club.db.room.mapper.ClubMapper
import ru.talbevia.club.db.room.mapper.ClubMapperImpl

@Module
class MapperModule {

    @Provides
    @Reusable
    fun clubMapper(): ClubMapper = ClubMapperImpl()

}
