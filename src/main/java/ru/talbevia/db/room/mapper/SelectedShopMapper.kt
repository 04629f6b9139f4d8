/*
 * Declares the BaseMapper pairing that converts SelectedShop models and SelectedShopEntity rows in
 * both directions.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.SelectedShop
import ru.talbevia.db.room.entity.SelectedShopEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface SelectedShopMapper: BaseMapper<SelectedShop, SelectedShopEntity>
