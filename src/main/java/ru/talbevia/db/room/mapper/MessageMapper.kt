/*
 * Declares the BaseMapper pairing that converts Message models and MessageEntity rows.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.Message
import ru.talbevia.db.room.entity.MessageEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface MessageMapper: BaseMapper<Message, MessageEntity>
