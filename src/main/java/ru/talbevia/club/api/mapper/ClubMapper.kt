/*
 * Converts network club entities into app club models through a MapStruct-generated
 * implementation.
 */
package ru.talbevia.club.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.club.api.model.ClubEntity
import ru.talbevia.club.model.ClubModel

/**
 * Маппер
 */

@Mapper
interface ClubMapper {

    fun entityListToModelList(response: List<ClubEntity>): List<ClubModel>
    fun entityToModel(response: ClubEntity): ClubModel

    companion object {
        /**
         * MapStruct resolves this on first access to the companion object.
         */
        val INSTANCE: ClubMapper = Mappers.getMapper(ClubMapper::class.java)
    }
}
