/*
 * Maps favorite products from the favorites API response into the db model FavoriteProduct. Id,
 * name, image URL and description are copied directly, and the finish date is converted through
 * DateMapper. fromEntityList returns null for a null list and otherwise a list of the same size
 * and order, with null entries where items are null.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetFavoritesProductsResponse;
import ru.talbevia.db.model.FavoriteProduct;

public class FavoritesProductsMapperImpl implements FavoritesProductsMapper {

    /**
     * A single DateMapper instance from MapStruct's Mappers factory is used for every product's
     * finish date.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public List<FavoriteProduct> fromEntityList(List<GetFavoritesProductsResponse.FavoritesProductsEntity> response) {
        // A null response list gives null rather than an empty list.
        if ( response == null ) {
            return null;
        }

        List<FavoriteProduct> list = new ArrayList<FavoriteProduct>( response.size() );
        for ( GetFavoritesProductsResponse.FavoritesProductsEntity favoritesProductsEntity : response ) {
            list.add( favoritesProductsEntityToFavoriteProduct( favoritesProductsEntity ) );
        }

        return list;
    }

    /**
     * Per-item helper; a null item returns null, and that null is added to the result list as is.
     */
    protected FavoriteProduct favoritesProductsEntityToFavoriteProduct(GetFavoritesProductsResponse.FavoritesProductsEntity favoritesProductsEntity) {
        if ( favoritesProductsEntity == null ) {
            return null;
        }

        FavoriteProduct favoriteProduct = new FavoriteProduct();

        favoriteProduct.setId( favoritesProductsEntity.getId() );
        favoriteProduct.setName( favoritesProductsEntity.getName() );
        favoriteProduct.setImageUrl( favoritesProductsEntity.getImageUrl() );
        favoriteProduct.setDescription( favoritesProductsEntity.getDescription() );
        // finishDate is the only field that is converted, and every other field is copied
        // unchanged.
        favoriteProduct.setFinishDate( dateMapper.entityToModel( favoritesProductsEntity.getFinishDate() ) );

        return favoriteProduct;
    }
}
