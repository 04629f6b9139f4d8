/*
 * Dagger module that supplies the profile mappers, each bound to its Impl class. @Reusable lets
 * Dagger share one mapper instance across injections without the strict single-instance guarantee
 * of a scope. ProfileRepositoryImpl receives its ProfileMapper from here.
 */
package ru.talbevia.profile.db.room

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.talbevia.profile.db.room.mapper.BigDecimalMapper
import ru.talbevia.profile.db.room.mapper.BigDecimalMapperImpl
import ru.talbevia.profile.db.room.mapper.DateMapper
import ru.talbevia.profile.db.room.mapper.DateMapperImpl
import ru.talbevia.profile.db.room.mapper.GenderMapper
import ru.talbevia.profile.db.room.mapper.GenderMapperImpl
import ru.talbevia.profile.db.room.mapper.ProfileMapper
import ru.talbevia.profile.db.room.mapper.ProfileMapperImpl

@Module
class MapperModule {

    @Provides
    @Reusable
    fun profileMapper(): ProfileMapper = ProfileMapperImpl()

    @Provides
    @Reusable
    fun bigDecimalMapper(): BigDecimalMapper = BigDecimalMapperImpl()

    @Provides
    @Reusable
    fun dateMapper(): DateMapper = DateMapperImpl()

    @Provides
    @Reusable
    fun genderMapper(): GenderMapper = GenderMapperImpl()
}
