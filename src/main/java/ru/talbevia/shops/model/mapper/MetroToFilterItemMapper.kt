/*
 * Converts Metro entities into FilterItem models, one at a time or as a list, with MapStruct
 * supplying the implementation of this interface.
 */
package ru.talbevia.shops.model.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.model.Metro

@Mapper
interface MetroToFilterItemMapper {

    companion object {

        val INSTANCE: MetroToFilterItemMapper = Mappers.getMapper(MetroToFilterItemMapper::class.java)
    }

    /**
     * MapStruct maps each element through entityToModel.
     */
    fun entityListToModelList(entities: List<Metro>): List<FilterItem>

    fun entityToModel(entity: Metro): FilterItem
}
