/*
 * Maps products offered for bonuses from the API response into ProductForBonuses objects.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetProductsForBonusesResponse
import ru.talbevia.db.model.ProductForBonuses

@Mapper
interface ProductsForBonusesMapper {

    companion object {
        /**
         * The interface's companion holds the generated instance, reached as
         * ProductsForBonusesMapper.INSTANCE.
         */
        val INSTANCE: ProductsForBonusesMapper = Mappers.getMapper(ProductsForBonusesMapper::class.java)
    }

    fun entityListToModel(responseGet: List<GetProductsForBonusesResponse.ProductForBonusesEntity>): List<ProductForBonuses>
}
