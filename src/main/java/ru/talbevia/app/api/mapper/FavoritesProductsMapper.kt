/*
 * Maps favorite product entries from the API response into app FavoriteProduct objects through a
 * MapStruct-generated list method.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetFavoritesProductsResponse
import ru.talbevia.db.model.FavoriteProduct

/**
 * One shared generated implementation.
 */
val FAVORITES_PRODUCTS_MAPPER: FavoritesProductsMapper = Mappers.getMapper(FavoritesProductsMapper::class.java)

@Mapper
interface FavoritesProductsMapper {

    fun fromEntityList(entity: List<GetFavoritesProductsResponse.FavoritesProductsEntity>): List<FavoriteProduct>
}
