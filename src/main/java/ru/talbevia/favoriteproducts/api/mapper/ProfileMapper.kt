/*
 * Converts a profile API entity into the Profile model with MapStruct, through the shared
 * INSTANCE.
 */
package ru.talbevia.favoriteproducts.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.profile.api.model.response.ProfileEntity
import ru.talbevia.profile.model.Profile

@Mapper
interface ProfileMapper {

    fun entityToModel(response: ProfileEntity): Profile

    companion object {
        /**
         * Resolved once, when the companion object is first used.
         */
        val INSTANCE: ProfileMapper = Mappers.getMapper(ProfileMapper::class.java)
    }
}
