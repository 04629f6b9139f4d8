/*
 * Converts parsed my-purchase response items into model objects via a MapStruct-generated
 * implementation.
 */
package ru.talbevia.chips.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.chips.api.model.response.GetMyPurchasesForChipsResponse
import ru.talbevia.chips.model.MyPurchaseForChipsModel

@Mapper
interface MyPurchasesForChipsMapper {
    companion object {
        /**
         * Shared generated instance, looked up once when the companion is first used.
         */
        val INSTANCE = Mappers.getMapper(MyPurchasesForChipsMapper::class.java)!!
    }

    fun entityListToModel(responseGet: List<GetMyPurchasesForChipsResponse.MyPurchaseForChipsResponse>): List<MyPurchaseForChipsModel>
}
