/*
 * Declares the BaseMapper pairing that converts Quest models and QuestEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Quest
import ru.talbevia.db.room.entity.QuestEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface QuestMapper: BaseMapper<Quest, QuestEntity>
