/*
 * MapStruct interface whose generated implementation copies matching properties between
 * PurchaseModel and PurchaseEntity through the BaseMapper methods.
 */
package ru.talbevia.shoppinglist.db.room.mapper

import org.mapstruct.Mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity
import ru.talbevia.shoppinglist.model.PurchaseModel

@Mapper
interface PurchaseMapper : BaseMapper<PurchaseModel, PurchaseEntity>
