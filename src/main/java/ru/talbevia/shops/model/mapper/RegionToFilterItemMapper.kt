/*
 * Converts Region entities into FilterItem models, one at a time or as a list, with MapStruct
 * supplying the implementation of this interface.
 */
package ru.talbevia.shops.model.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.model.Region

@Mapper
interface RegionToFilterItemMapper {

    companion object {

        val INSTANCE: RegionToFilterItemMapper =
            Mappers.getMapper(RegionToFilterItemMapper::class.java)
    }

    /**
     * MapStruct maps each element through entityToModel.
     */
    fun entityListToModelList(entities: List<Region>): List<FilterItem>

    fun entityToModel(entity: Region): FilterItem
}
