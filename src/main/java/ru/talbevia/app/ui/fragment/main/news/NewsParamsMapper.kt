/*
 * Declares a MapStruct mapper that turns a Promotion into PromotionParams, with the generated
 * implementation shared as INSTANCE.
 */
package ru.talbevia.app.ui.fragment.main.news

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.db.model.Promotion

@Mapper
interface NewsParamsMapper {

    companion object {
        val INSTANCE: NewsParamsMapper = Mappers.getMapper(NewsParamsMapper::class.java)
    }

    fun toParams(promotion: Promotion): PromotionParams
}
