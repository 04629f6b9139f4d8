/*
 * Declares the BaseMapper pairing that converts Promotion models and PromotionEntity rows both
 * ways.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Promotion
import ru.talbevia.db.room.entity.PromotionEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface PromotionMapper: BaseMapper<Promotion, PromotionEntity>
