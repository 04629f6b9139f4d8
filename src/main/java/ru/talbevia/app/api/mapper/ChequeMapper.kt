/*
 * Maps each API cheque record to two different targets, ModelPurchase and Cheque, with a
 * single-item method and a list method for each.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetChequesResponse
import ru.talbevia.app.model.ModelPurchase
import ru.talbevia.db.model.Cheque

@Mapper
abstract class ChequeMapper {

    companion object {
        val INSTANCE: ChequeMapper = Mappers.getMapper(ChequeMapper::class.java)
    }

    abstract fun entityToModel(entity: GetChequesResponse.Cheque): ModelPurchase

    abstract fun entityToModelCheque(entity: GetChequesResponse.Cheque): Cheque

    abstract fun entityListToModelList(entity: List<GetChequesResponse.Cheque>): List<ModelPurchase>

    /**
     * Takes the same input as entityListToModelList but builds Cheque items through
     * entityToModelCheque.
     */
    abstract fun entityListToChequeModelList(entity: List<GetChequesResponse.Cheque>): List<Cheque>
}
