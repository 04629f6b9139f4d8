package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.db.model.BonusType

@Mapper
abstract class CardBonusMapper {

    // Only these two type ids (case-insensitive) mean bonus points; anything else is a discount
    fun entityToModel(value: String?): BonusType {
        return when {
            // A missing type id maps to DISCOUNT, the same as any unrecognised id.
            value == null -> BonusType.DISCOUNT
            // Matching ignores case, so a lower-case copy of either id still maps to BONUS.
            value.equals("F4F3597A-C98E-E911-A2BA-001DD8B78FDA", true) -> BonusType.BONUS
            value.equals("0222619D-5C81-E911-A2B9-001DD8B78FDA", true) -> BonusType.BONUS
            else -> BonusType.DISCOUNT
        }
    }

    companion object {
        /**
         * The generated subclass keeps entityToModel as written, because only abstract methods are
         * generated.
         */
        val INSTANCE: CardBonusMapper = Mappers.getMapper(CardBonusMapper::class.java)
    }
}
