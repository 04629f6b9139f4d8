/*
 * Exposes one MapStruct-created PurchaseMapper as a shared top-level property.
 */
@file:JvmName("PurchaseMapperKt")

package ru.talbevia.shoppinglist.db.room.mapper

import org.mapstruct.factory.Mappers

val purchaseMapper: PurchaseMapper = Mappers.getMapper(PurchaseMapper::class.java)
