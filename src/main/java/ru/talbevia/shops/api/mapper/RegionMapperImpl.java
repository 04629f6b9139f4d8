/*
 * Maps region entities to Region models, copying most fields directly and passing the type value
 * through a RegionTypeMapper; the list method applies entityToModel to each element.
 */
package ru.talbevia.shops.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.shops.api.model.RegionEntity;
import ru.talbevia.shops.model.Region;

public class RegionMapperImpl implements RegionMapper {

    /**
     * Mappers.getMapper loads the RegionTypeMapper implementation class and instantiates it, once
     * per RegionMapperImpl.
     */
    private final RegionTypeMapper regionTypeMapper = Mappers.getMapper( RegionTypeMapper.class );

    @Override
    public Region entityToModel(RegionEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Region region = new Region();

        // The entity id fills both externalId and id, so the two start out equal.
        region.setExternalId( entity.getId() );
        region.setId( entity.getId() );
        region.setName( entity.getName() );
        region.setTypeValue( regionTypeMapper.entityToModel( entity.getTypeValue() ) );
        region.setTypeName( entity.getTypeName() );
        region.setDescription( entity.getDescription() );

        return region;
    }

    /**
     * Null in gives null out, and element order is kept.
     */
    @Override
    public List<Region> entityListToModelList(List<RegionEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<Region> list = new ArrayList<Region>( entities.size() );
        for ( RegionEntity regionEntity : entities ) {
            list.add( entityToModel( regionEntity ) );
        }

        return list;
    }
}
