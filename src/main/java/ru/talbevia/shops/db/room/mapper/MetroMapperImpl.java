/*
 * Converts between the Metro model and the MetroEntity storage record in both directions, one
 * object or a whole list at a time. The list methods call the single-object methods for each
 * element, so null handling stays in one place.
 */
package ru.talbevia.shops.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.db.entity.MetroEntity;
import ru.talbevia.shops.model.Metro;

public class MetroMapperImpl implements MetroMapper {

    @Override
    public Metro entityToModel(MetroEntity entity) {
        // A null input yields null rather than an exception, so callers must be ready for a null
        // result.
        if ( entity == null ) {
            return null;
        }

        Metro metro = new Metro();

        metro.setId( entity.getId() );
        metro.setName( entity.getName() );

        return metro;
    }

    @Override
    public MetroEntity modelToEntity(Metro model) {
        if ( model == null ) {
            return null;
        }

        MetroEntity metroEntity = new MetroEntity();

        metroEntity.setId( model.getId() );
        metroEntity.setName( model.getName() );

        return metroEntity;
    }

    @Override
    public List<Metro> entityListToModelList(List<? extends MetroEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        // Sized to the input, and a null element maps to null, so [a, null] becomes [model(a),
        // null] with order and length kept.
        List<Metro> list = new ArrayList<Metro>( entities.size() );
        for ( MetroEntity metroEntity : entities ) {
            list.add( entityToModel( metroEntity ) );
        }

        return list;
    }

    @Override
    public List<MetroEntity> modelListToEntityList(List<? extends Metro> models) {
        if ( models == null ) {
            return null;
        }

        List<MetroEntity> list = new ArrayList<MetroEntity>( models.size() );
        for ( Metro metro : models ) {
            list.add( modelToEntity( metro ) );
        }

        return list;
    }
}
