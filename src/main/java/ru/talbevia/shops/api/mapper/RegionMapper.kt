/*
 * MapStruct mapper from RegionEntity to Region, held in INSTANCE, that writes the entity's id into
 * externalId and its name into localizedName, so the entity's own ExternalId field is not the
 * source of externalId; lists are mapped element by element.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.api.model.RegionEntity
import ru.talbevia.shops.model.Region

@Mapper
interface RegionMapper {

    @Mapping(source = "entity.id",      target = "externalId")
    @Mapping(source = "entity.name",    target = "localizedName")
    fun entityToModel(entity: RegionEntity): Region

    fun entityListToModelList(entities: List<RegionEntity>): List<Region>

    companion object {
        val INSTANCE: RegionMapper = Mappers.getMapper(RegionMapper::class.java)
    }
}
