/*
 * Converts between Region and RegionEntity in both directions, for single objects and for lists.
 * Most fields pass straight from getter to setter, and the type value alone goes through a
 * RegionTypeMapper held in a field, in both directions. The list methods hand each element to the
 * single-object methods.
 */
package ru.talbevia.shops.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.shops.db.entity.RegionEntity;
import ru.talbevia.shops.model.Region;

public class RegionMapperImpl implements RegionMapper {

    /**
     * MapStruct's Mappers.getMapper locates the implementation class for RegionTypeMapper by name,
     * here RegionTypeMapperImpl, once for each instance of this mapper.
     */
    private final RegionTypeMapper regionTypeMapper = Mappers.getMapper( RegionTypeMapper.class );

    @Override
    public Region entityToModel(RegionEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Region region = new Region();

        region.setId( entity.getId() );
        region.setName( entity.getName() );
        region.setExternalId( entity.getExternalId() );
        // The type value is the only field routed through regionTypeMapper, so whatever that
        // mapper returns for a null type is what the region receives.
        region.setTypeValue( regionTypeMapper.entityToModel( entity.getTypeValue() ) );
        region.setTypeName( entity.getTypeName() );
        region.setDescription( entity.getDescription() );

        return region;
    }

    @Override
    public RegionEntity modelToEntity(Region model) {
        if ( model == null ) {
            return null;
        }

        RegionEntity regionEntity = new RegionEntity();

        regionEntity.setId( model.getId() );
        regionEntity.setName( model.getName() );
        regionEntity.setExternalId( model.getExternalId() );
        regionEntity.setTypeValue( regionTypeMapper.modelToEntity( model.getTypeValue() ) );
        regionEntity.setTypeName( model.getTypeName() );
        regionEntity.setDescription( model.getDescription() );

        return regionEntity;
    }

    @Override
    public List<Region> entityListToModelList(List<? extends RegionEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        // Null elements stay null in place, so three entities with one null give three results
        // with one null.
        List<Region> list = new ArrayList<Region>( entities.size() );
        for ( RegionEntity regionEntity : entities ) {
            list.add( entityToModel( regionEntity ) );
        }

        return list;
    }

    @Override
    public List<RegionEntity> modelListToEntityList(List<? extends Region> models) {
        if ( models == null ) {
            return null;
        }

        List<RegionEntity> list = new ArrayList<RegionEntity>( models.size() );
        for ( Region region : models ) {
            list.add( modelToEntity( region ) );
        }

        return list;
    }
}
