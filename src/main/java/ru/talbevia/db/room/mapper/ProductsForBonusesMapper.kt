/*
 * Declares the BaseMapper pairing that converts ProductForBonuses models and
 * ProductForBonusesEntity rows in both directions.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.db.room.entity.ProductForBonusesEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface ProductsForBonusesMapper: BaseMapper<ProductForBonuses, ProductForBonusesEntity>
