/*
 * MapStruct mapper that turns lists of API-layer ShoppingListEntity objects into ShoppingListModel
 * lists, with its implementation generated by MapStruct.
 */
package ru.talbevia.shoppinglist.model.mapper.apimapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.shoppinglist.api.entity.ShoppingListEntity
import ru.talbevia.shoppinglist.model.ShoppingListModel

@Mapper
interface ShoppingListMapper {

    fun entityListToModelList(entities: List<ShoppingListEntity>): List<ShoppingListModel>

}

/**
 * Looked up once through Mappers.getMapper and shared as a top-level instance.
 */
val shoppingListMapper: ShoppingListMapper = Mappers.getMapper(ShoppingListMapper::class.java)
