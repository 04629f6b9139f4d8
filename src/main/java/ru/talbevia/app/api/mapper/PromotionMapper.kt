/*
 * Turns campaigns from the campaigns API response into app Promotion objects, mapping the whole
 * list in one call.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetCampaignsResponse
import ru.talbevia.db.model.Promotion

@Mapper
abstract class PromotionMapper {

    companion object {
        /**
         * Shared generated instance.
         */
        val INSTANCE: PromotionMapper = Mappers.getMapper(PromotionMapper::class.java)
    }

    abstract fun entityListToModelList(entity: List<GetCampaignsResponse.Campaign>): List<Promotion>
}
