/*
 * MapStruct mapper, held in INSTANCE, that converts a list of ShopServiceEntity into
 * ShopServiceModel; only the list method is declared, so MapStruct generates the per-element
 * mapping from matching property names.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.api.model.ShopServiceEntity
import ru.talbevia.shops.model.ShopServiceModel

@Mapper
internal interface ShopServiceMapper {
    fun entityListToModel(response: List<ShopServiceEntity>): List<ShopServiceModel>

    companion object {
        val INSTANCE: ShopServiceMapper = Mappers.getMapper(ShopServiceMapper::class.java)!!
    }
}
