/*
 * MapStruct mapper that turns lists of API-layer PurchaseEntity objects into PurchaseModel lists,
 * with its implementation generated by MapStruct.
 */
package ru.talbevia.shoppinglist.model.mapper.apimapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.shoppinglist.api.entity.PurchaseEntity
import ru.talbevia.shoppinglist.model.PurchaseModel

@Mapper
interface PurchaseMapper {

    fun entityListToModelList(entities: List<PurchaseEntity>): List<PurchaseModel>

}

/**
 * Looked up once through Mappers.getMapper and shared as a top-level instance.
 */
val purchaseMapper: PurchaseMapper = Mappers.getMapper(PurchaseMapper::class.java)
