/*
 * Stores a BonusType as its integer type code and reads it back.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.BonusType

open class CardBonusMapper {
    
    fun entityToModel(value: Int): BonusType = BonusType.valueOf(value)
    
    fun modelToEntity(bonusType: BonusType): Int = bonusType.type
}
