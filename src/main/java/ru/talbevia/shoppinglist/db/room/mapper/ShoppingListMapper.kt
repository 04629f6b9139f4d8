/*
 * MapStruct interface whose generated implementation copies matching properties between
 * ShoppingListModel and ShoppingListEntity through the BaseMapper methods.
 */
package ru.talbevia.shoppinglist.db.room.mapper

import org.mapstruct.Mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity
import ru.talbevia.shoppinglist.model.ShoppingListModel

@Mapper
interface ShoppingListMapper : BaseMapper<ShoppingListModel, ShoppingListEntity>
