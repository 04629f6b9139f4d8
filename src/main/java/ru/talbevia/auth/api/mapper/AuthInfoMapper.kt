/*
 * MapStruct mapper that turns a Gson-parsed AuthInfoEntity into the AuthInfo model.
 */
package ru.talbevia.auth.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.auth.api.model.AuthInfoEntity
import ru.talbevia.auth.model.AuthInfo

@Mapper
interface AuthInfoMapper {

    fun entityToModel(entity: AuthInfoEntity): AuthInfo

    companion object {
        /**
         * Mappers.getMapper loads the MapStruct-generated implementation once, when the companion
         * is initialized.
         */
        val INSTANCE: AuthInfoMapper = Mappers.getMapper(AuthInfoMapper::class.java)
    }
}
