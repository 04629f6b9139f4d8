/*
 * MapStruct mapper that converts between the stored Cheque and the ChequeParams passed as fragment
 * arguments; INSTANCE holds the generated implementation.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.db.model.Cheque

@Mapper
interface ChequeParamsMapper
{
    fun toParams(purchase: Cheque): ChequeParams

    fun fromParams(params: ChequeParams): Cheque

    companion object
    {
        val INSTANCE: ChequeParamsMapper = Mappers.getMapper(ChequeParamsMapper::class.java)
    }
}
