/*
 * Exposes one MapStruct-created ShoppingListMapper as a shared top-level property.
 */
@file:JvmName("ShoppingListMapperKt")

package ru.talbevia.shoppinglist.db.room.mapper

import org.mapstruct.factory.Mappers

val shoppingListMapper: ShoppingListMapper = Mappers.getMapper(ShoppingListMapper::class.java)
