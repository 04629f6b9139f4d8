/*
 * Converts between the UserShopFilter model and UserShopFilterEntity, singly and in lists. Only
 * three values move: the filter payload, the id and the user id. The payload is routed through a
 * UserShopFilterJsonMapper in both directions. The list methods delegate to the single-object
 * methods, so null elements stay null in place.
 */
package ru.talbevia.shops.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.shops.db.entity.UserShopFilterEntity;
import ru.talbevia.shops.db.room.model.UserShopFilter;

public class UserShopFilterMapperImpl implements UserShopFilterMapper {

    /**
     * Resolved by MapStruct's Mappers.getMapper, which finds the implementation class for
     * UserShopFilterJsonMapper by name.
     */
    private final UserShopFilterJsonMapper userShopFilterJsonMapper = Mappers.getMapper( UserShopFilterJsonMapper.class );

    @Override
    public List<UserShopFilter> entityListToModelList(List<? extends UserShopFilterEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<UserShopFilter> list = new ArrayList<UserShopFilter>( entities.size() );
        for ( UserShopFilterEntity userShopFilterEntity : entities ) {
            list.add( entityToModel( userShopFilterEntity ) );
        }

        return list;
    }

    @Override
    public List<UserShopFilterEntity> modelListToEntityList(List<? extends UserShopFilter> models) {
        if ( models == null ) {
            return null;
        }

        List<UserShopFilterEntity> list = new ArrayList<UserShopFilterEntity>( models.size() );
        for ( UserShopFilter userShopFilter : models ) {
            list.add( modelToEntity( userShopFilter ) );
        }

        return list;
    }

    @Override
    public UserShopFilterEntity modelToEntity(UserShopFilter model) {
        if ( model == null ) {
            return null;
        }

        UserShopFilterEntity userShopFilterEntity = new UserShopFilterEntity();

        // The model's payload from getGet is converted by the JSON mapper into the entity's
        // userShopFilter value, and entityToModel does the reverse.
        userShopFilterEntity.setUserShopFilter( userShopFilterJsonMapper.modelToEntity( model.getGet() ) );
        // The id is set only when non-null, so a model with a null id leaves the entity's id at
        // whatever a new entity starts with.
        if ( model.getId() != null ) {
            userShopFilterEntity.setId( model.getId() );
        }
        userShopFilterEntity.setUserId( model.getUserId() );

        return userShopFilterEntity;
    }

    @Override
    public UserShopFilter entityToModel(UserShopFilterEntity entity) {
        if ( entity == null ) {
            return null;
        }

        UserShopFilter userShopFilter = new UserShopFilter();

        userShopFilter.setGet( userShopFilterJsonMapper.entityToModel( entity.getUserShopFilter() ) );
        // Same rule in reverse: a null entity id leaves the model's id at its constructor default.
        if ( entity.getId() != null ) {
            userShopFilter.setId( entity.getId() );
        }
        userShopFilter.setUserId( entity.getUserId() );

        return userShopFilter;
    }
}
