/*
 * Turns a raw card status string into a CardStatusCode and treats a missing value as UNDEFINED.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.db.model.CardStatusCode

@Mapper
abstract class CardStatusMapper {

    companion object {
        val INSTANCE: CardStatusMapper = Mappers.getMapper(CardStatusMapper::class.java)
    }

    /**
     * Only non-null strings reach the getCardStatusCode lookup.
     */
    fun entityToModel(value: String?) = if (value != null) {
        CardStatusCode.getCardStatusCode(value)
    } else {
        CardStatusCode.UNDEFINED
    }
}
