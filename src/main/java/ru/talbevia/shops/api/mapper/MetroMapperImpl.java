/*
 * Maps metro entities to Metro models by copying id and name; the list method maps each element
 * through entityToModel.
 */
package ru.talbevia.shops.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.api.model.MetroEntity;
import ru.talbevia.shops.model.Metro;

public class MetroMapperImpl implements MetroMapper {

    @Override
    public Metro entityToModel(MetroEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Metro metro = new Metro();

        metro.setId( entity.getId() );
        metro.setName( entity.getName() );

        return metro;
    }

    /**
     * A null list gives null, not an empty list. Null elements become null entries, so the result
     * always has the input's size.
     */
    @Override
    public List<Metro> entityListToModelList(List<MetroEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<Metro> list = new ArrayList<Metro>( entities.size() );
        for ( MetroEntity metroEntity : entities ) {
            list.add( entityToModel( metroEntity ) );
        }

        return list;
    }
}
