/*
 * MapStruct mapper from ShopEntity to Shop, held in INSTANCE, that renames id to externalId, maps
 * address explicitly and copies other same-named properties; the list method runs entityToModel on
 * each element.
 */
package ru.talbevia.shops.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.factory.Mappers
import ru.talbevia.shops.api.model.ShopEntity
import ru.talbevia.shops.model.Shop

@Mapper
interface ShopsMapper {

    @Mapping(source = "entity.id",      target = "externalId")
    @Mapping(source = "entity.address", target = "address")
    fun entityToModel(entity: ShopEntity): Shop

    fun entityListToModelList(entities: List<ShopEntity>): List<Shop>

    companion object {
        val INSTANCE: ShopsMapper = Mappers.getMapper(ShopsMapper::class.java)
    }
}
