/*
 * Turns the message list from the messages API response into app Message objects using
 * MapStruct-generated code.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetMessagesResponse
import ru.talbevia.db.model.Message

@Mapper
abstract class MessageMapper {

    companion object {
        /**
         * Single shared generated instance.
         */
        val INSTANCE: MessageMapper = Mappers.getMapper(MessageMapper::class.java)
    }

    abstract fun entityListToModelList(entity: List<GetMessagesResponse.Message>): List<Message>
}
