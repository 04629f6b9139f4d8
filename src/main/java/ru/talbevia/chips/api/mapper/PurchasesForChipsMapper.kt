/*
 * Converts parsed purchases-for-chips response items into model objects via a MapStruct-generated
 * implementation.
 */
package ru.talbevia.chips.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.chips.api.model.response.GetPurchasesForChipsResponse
import ru.talbevia.chips.model.PurchaseForChipsModel

@Mapper
interface PurchasesForChipsMapper {
    companion object {
        val INSTANCE = Mappers.getMapper(PurchasesForChipsMapper::class.java)!!
    }

    /**
     * The generated code maps each element in order, matching properties by name.
     */
    fun entityListToModel(responseGet: List<GetPurchasesForChipsResponse.PurchaseForChipsResponse>): List<PurchaseForChipsModel>
}
