/*
 * MapStruct mapper that turns the extended-attribute entries of GetExtendedAttributesResponse into
 * app models. MapStruct generates the implementation at build time, and INSTANCE holds it.
 */
package ru.talbevia.profile.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.app.model.ModelGetExtendedAttribute
import ru.talbevia.profile.api.model.response.GetExtendedAttributesResponse

@Mapper
abstract class ExtendedAttributeMapper {
    abstract fun entityListToModelList(entity: List<GetExtendedAttributesResponse.ExtendedAttribute?>): List<ModelGetExtendedAttribute?>

    companion object {
        val INSTANCE: ExtendedAttributeMapper = Mappers.getMapper(ExtendedAttributeMapper::class.java)
    }
}
