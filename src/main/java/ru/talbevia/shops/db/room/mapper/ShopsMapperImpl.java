/*
 * Converts between Shop and ShopEntity in both directions, singly and in lists. Each direction
 * moves the same nineteen properties, from id and active flag through coordinates and opening and
 * closing times with their codes to the image URL. Each getter result goes to the matching setter
 * with no conversion. The list methods call the single-object methods for each element.
 */
package ru.talbevia.shops.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.db.entity.ShopEntity;
import ru.talbevia.shops.model.Shop;

public class ShopsMapperImpl implements ShopsMapper {

    @Override
    public Shop entityToModel(ShopEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Shop shop = new Shop();

        shop.setId( entity.getId() );
        // The active flag is read with isActive, the boolean getter form, unlike the other fields.
        shop.setActive( entity.isActive() );
        shop.setName( entity.getName() );
        shop.setFullName( entity.getFullName() );
        shop.setPartnerId( entity.getPartnerId() );
        // Stations pass through as one value with no per-element mapping, which only compiles
        // while model and entity declare the same stations type.
        shop.setStations( entity.getStations() );
        shop.setDescription( entity.getDescription() );
        shop.setPartnerName( entity.getPartnerName() );
        shop.setRegionId( entity.getRegionId() );
        shop.setRegionName( entity.getRegionName() );
        shop.setAddress( entity.getAddress() );
        shop.setPhone( entity.getPhone() );
        shop.setLatitude( entity.getLatitude() );
        shop.setLongitude( entity.getLongitude() );
        // Opening and closing times travel alongside their code fields, and nothing here checks
        // that a time and its code agree.
        shop.setOpeningTime( entity.getOpeningTime() );
        shop.setClosingTime( entity.getClosingTime() );
        shop.setOpeningTimeCode( entity.getOpeningTimeCode() );
        shop.setClosingTimeCode( entity.getClosingTimeCode() );
        shop.setImageUrl( entity.getImageUrl() );

        return shop;
    }

    @Override
    public ShopEntity modelToEntity(Shop model) {
        if ( model == null ) {
            return null;
        }

        // A property added to Shop or ShopEntity needs a line in both methods here, or a round
        // trip leaves it at the target's default.
        ShopEntity shopEntity = new ShopEntity();

        shopEntity.setId( model.getId() );
        shopEntity.setActive( model.isActive() );
        shopEntity.setName( model.getName() );
        shopEntity.setFullName( model.getFullName() );
        shopEntity.setPartnerId( model.getPartnerId() );
        shopEntity.setStations( model.getStations() );
        shopEntity.setDescription( model.getDescription() );
        shopEntity.setPartnerName( model.getPartnerName() );
        shopEntity.setRegionId( model.getRegionId() );
        shopEntity.setRegionName( model.getRegionName() );
        shopEntity.setAddress( model.getAddress() );
        shopEntity.setPhone( model.getPhone() );
        shopEntity.setLatitude( model.getLatitude() );
        shopEntity.setLongitude( model.getLongitude() );
        shopEntity.setOpeningTime( model.getOpeningTime() );
        shopEntity.setClosingTime( model.getClosingTime() );
        shopEntity.setOpeningTimeCode( model.getOpeningTimeCode() );
        shopEntity.setClosingTimeCode( model.getClosingTimeCode() );
        shopEntity.setImageUrl( model.getImageUrl() );

        return shopEntity;
    }

    @Override
    public List<Shop> entityListToModelList(List<? extends ShopEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        // Null list elements map to null at the same index. A null list returns null, while an
        // empty list returns a new empty list.
        List<Shop> list = new ArrayList<Shop>( entities.size() );
        for ( ShopEntity shopEntity : entities ) {
            list.add( entityToModel( shopEntity ) );
        }

        return list;
    }

    @Override
    public List<ShopEntity> modelListToEntityList(List<? extends Shop> models) {
        if ( models == null ) {
            return null;
        }

        List<ShopEntity> list = new ArrayList<ShopEntity>( models.size() );
        for ( Shop shop : models ) {
            list.add( modelToEntity( shop ) );
        }

        return list;
    }
}
