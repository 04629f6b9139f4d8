/*
 * Converts lists of extended-attribute API items into app models with MapStruct, through the
 * shared INSTANCE.
 */
package ru.talbevia.favoriteproducts.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.favoriteproducts.api.model.ExtendedAttributeItemResponse
import ru.talbevia.favoriteproducts.model.ExtendedAttributeModel

@Mapper
interface ExtendedAttributeMapper {

    /**
     * MapStruct builds each model from the item's properties that have matching names.
     */
    fun entityListToModelList(response: List<ExtendedAttributeItemResponse>): List<ExtendedAttributeModel>

    companion object {
        // Mappers.getMapper looks up the MapStruct implementation of this interface, and every
        // caller shares that one object.
        val INSTANCE: ExtendedAttributeMapper = Mappers.getMapper(ExtendedAttributeMapper::class.java)
    }
}
