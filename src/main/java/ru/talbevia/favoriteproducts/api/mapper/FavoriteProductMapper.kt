/*
 * Converts favorite-product API entries into app models with MapStruct, either one at a time or as
 * a list, through the shared INSTANCE.
 */
package ru.talbevia.favoriteproducts.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

import ru.talbevia.favoriteproducts.api.model.FavoriteProductResponse
import ru.talbevia.favoriteproducts.model.FavoriteProductModel

@Mapper
interface FavoriteProductMapper {

    fun entityToModel(response: FavoriteProductResponse.FavoriteProduct): FavoriteProductModel

    /**
     * MapStruct reuses entityToModel for each element, so a change to the single-item mapping also
     * changes the list result.
     */
    fun entityListToModelList(response: List<FavoriteProductResponse.FavoriteProduct>): List<FavoriteProductModel>

    companion object {
        val INSTANCE: FavoriteProductMapper = Mappers.getMapper(FavoriteProductMapper::class.java)
    }
}
