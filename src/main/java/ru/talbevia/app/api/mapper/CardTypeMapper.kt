/*
 * Turns a raw card type string into a CardType.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.db.model.CardType

@Mapper
abstract class CardTypeMapper {

    /**
     * A null value falls back to USUAL instead of reaching getCardType.
     */
    fun entityToModel(value: String?) = if (value != null) {
        CardType.getCardType(value)
    } else {
        CardType.USUAL
    }

    companion object {
        val INSTANCE: CardTypeMapper = Mappers.getMapper(CardTypeMapper::class.java)
    }
}
