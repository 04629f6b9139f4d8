/*
 * Converts the items of a settings API response into SettingsModel objects with MapStruct, one
 * model for each item, in order.
 */
package ru.talbevia.favoriteproducts.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.favoriteproducts.api.model.SettingsResponse
import ru.talbevia.favoriteproducts.model.SettingsModel

@Mapper
interface SettingsMapper {

    fun entityListToModelList(response: List<SettingsResponse.SettingsResponseItem>): List<SettingsModel>

    companion object {
        val INSTANCE: SettingsMapper = Mappers.getMapper(SettingsMapper::class.java)
    }
}
