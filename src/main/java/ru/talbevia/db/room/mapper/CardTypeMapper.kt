/*
 * Stores a CardType as its type text; a null column reads back as USUAL, other text through
 * getCardType.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.CardType

open class CardTypeMapper {
    
    fun entityToModel(value: String?): CardType =
        if(value != null) {
            CardType.getCardType(value)
        } else {
            CardType.USUAL
        }
    
    fun modelToEntity(cardType: CardType): String? = cardType.type
}
