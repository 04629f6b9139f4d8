/*
 * Specializes BaseMapper to the Shop model and the ShopEntity type.
 */
package ru.talbevia.shops.db.room.mapper

import ru.talbevia.db.room.mapper.base.BaseMapper
import ru.talbevia.shops.db.entity.ShopEntity
import ru.talbevia.shops.model.Shop

interface ShopsMapper : BaseMapper<Shop, ShopEntity>
