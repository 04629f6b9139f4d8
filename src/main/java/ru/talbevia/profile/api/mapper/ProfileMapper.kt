/*
 * MapStruct mapper from the API ProfileEntity to the Profile model; it hands integer-to-Gender
 * fields to GenderMapper, and INSTANCE holds the generated implementation.
 */
package ru.talbevia.profile.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.profile.api.model.response.ProfileEntity
import ru.talbevia.profile.model.Profile

@Mapper(uses = [GenderMapper::class])
interface ProfileMapper {

    fun entityToModel(entity: ProfileEntity): Profile

    companion object {
        val INSTANCE : ProfileMapper = Mappers.getMapper(ProfileMapper::class.java)
    }
}
