/*
 * Stores a CardStatusCode as its code text; a null column reads back as UNDEFINED, other text goes
 * through getCardStatusCode.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.CardStatusCode

open class CardStatusMapper {
    
    fun entityToModel(value: String?): CardStatusCode =
        if(value != null) {
            CardStatusCode.getCardStatusCode(value)
        } else {
            CardStatusCode.UNDEFINED
        }
    
    fun modelToEntity(cardStatus: CardStatusCode): String? = cardStatus.code
}
