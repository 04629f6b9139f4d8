/*
 * MapStruct mapper from MetroEntity to Metro whose generated implementation, held in INSTANCE,
 * copies same-named properties and writes the entity's id into externalId; the list method applies
 * entityToModel to each element.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.api.model.MetroEntity
import ru.talbevia.shops.model.Metro

@Mapper
interface MetroMapper {

    @Mapping(source = "entity.id",      target = "externalId")
    fun entityToModel(entity: MetroEntity): Metro

    fun entityListToModelList(entities: List<MetroEntity>): List<Metro>

    companion object {
        val INSTANCE: MetroMapper = Mappers.getMapper(MetroMapper::class.java)
    }
}
