/*
 * Turns cheque line items from the API response into ChequeItem objects, one at a time or as a
 * list.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetChequeItemsResponse
import ru.talbevia.db.model.ChequeItem

@Mapper
abstract class ChequeItemMapper {

    companion object {
        val INSTANCE: ChequeItemMapper = Mappers.getMapper(ChequeItemMapper::class.java)
    }

    /**
     * Each element is mapped through entityToModel.
     */
    abstract fun entityListToModelList(entity: List<GetChequeItemsResponse.ChequeItem>): List<ChequeItem>

    abstract fun entityToModel(entity: GetChequeItemsResponse.ChequeItem): ChequeItem
}
