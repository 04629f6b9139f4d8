/*
 * Converts lists of bonuses three ways: app model to stored entity, stored entity back to model,
 * and API response to model.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetBonusResponse
import ru.talbevia.app.model.ModelBonus
import ru.talbevia.db.room.entity.BonusEntity

@Mapper
abstract class BonusMapper {

    companion object {
        /**
         * Loads the MapStruct-generated implementation once, and callers share this instance.
         */
        val INSTANCE: BonusMapper = Mappers.getMapper(BonusMapper::class.java)
    }

    abstract fun modelListToEntityList(models: List<ModelBonus>): List<BonusEntity>

    abstract fun entityListToModelList(entity: List<BonusEntity>): List<ModelBonus>

    abstract fun responseListToModelList(entity: List<GetBonusResponse.Bonus>): List<ModelBonus>
}
