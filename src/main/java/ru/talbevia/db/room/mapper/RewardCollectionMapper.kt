/*
 * Declares the BaseMapper pairing that converts RewardCollection models and RewardCollectionEntity
 * rows in both directions.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.RewardCollection
import ru.talbevia.db.room.entity.RewardCollectionEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface RewardCollectionMapper: BaseMapper<RewardCollection, RewardCollectionEntity>
