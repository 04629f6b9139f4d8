/*
 * Dagger module that supplies AuthInfoMapperImpl as AuthInfoMapper; @Reusable lets Dagger share
 * one instance.
 */
package ru.talbevia.auth.db

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.talbevia.auth.db.room.mapper.AuthInfoMapper
import ru.talbevia.auth.db.room.mapper.AuthInfoMapperImpl

@Module
class MapperModule {

    @Reusable
    @Provides
    fun authInfoMapper(): AuthInfoMapper {
        return AuthInfoMapperImpl()
    }
}
