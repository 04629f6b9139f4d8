/*
 * Declares the BaseMapper pairing that converts Card models and CardEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Card
import ru.talbevia.db.room.entity.CardEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface CardMapper: BaseMapper<Card, CardEntity>
