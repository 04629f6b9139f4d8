/*
 * Turns deserialized product entries, singly or as a list, into Product models via a
 * MapStruct-generated class.
 */
package ru.talbevia.recipes.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.recipes.api.model.GetProductsResponse
import ru.talbevia.recipes.model.Product

@Mapper
interface ProductMapper {
    fun entityToModel(responseGet: GetProductsResponse.Product): Product
    fun entityListToModelList(responseGets: List<GetProductsResponse.Product>): List<Product>

    companion object {
        // Loads the generated implementation once; callers share this instance.
        val INSTANCE: ProductMapper = Mappers.getMapper(ProductMapper::class.java)
    }

}
