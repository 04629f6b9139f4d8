/*
 * Converts whole lists between stored favorite-product entities and model objects, handing each
 * element to the single-item entityToModel and modelToEntity that FavoriteProductMapper provides.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.FavoriteProduct;
import ru.talbevia.db.room.entity.FavoriteProductEntity;

public class FavoriteProductMapperImpl extends FavoriteProductMapper {

    @Override
    public List<FavoriteProduct> entityListToModelList(List<? extends FavoriteProductEntity> entityList) {
        // A null list yields null rather than an empty list, while an empty list yields a new
        // empty list.
        if ( entityList == null ) {
            return null;
        }

        List<FavoriteProduct> list = new ArrayList<FavoriteProduct>( entityList.size() );
        for ( FavoriteProductEntity favoriteProductEntity : entityList ) {
            // Each element goes through the per-item conversion in turn, so the result has the
            // same size and order as the input.
            list.add( entityToModel( favoriteProductEntity ) );
        }

        return list;
    }

    @Override
    public List<FavoriteProductEntity> modelListToEntityList(List<? extends FavoriteProduct> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<FavoriteProductEntity> list = new ArrayList<FavoriteProductEntity>( modelList.size() );
        for ( FavoriteProduct favoriteProduct : modelList ) {
            list.add( modelToEntity( favoriteProduct ) );
        }

        return list;
    }
}
