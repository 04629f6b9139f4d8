/*
 * Turns card records from the cards API response into app Card objects, one at a time or as a
 * list, through MapStruct-generated code.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetCardsResponse
import ru.talbevia.db.model.Card

@Mapper
abstract class CardMapper {

    companion object {
        val INSTANCE: CardMapper = Mappers.getMapper(CardMapper::class.java)
    }

    abstract fun entityListToModelList(entity: List<GetCardsResponse.Card>): List<Card>

    abstract fun entityToModel(entity: GetCardsResponse.Card): Card
}
