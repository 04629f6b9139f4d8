/*
 * Copies shop entities into Shop models field by field, and maps lists by applying entityToModel
 * to each element in order.
 */
package ru.talbevia.shops.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.api.model.ShopEntity;
import ru.talbevia.shops.model.Shop;

public class ShopsMapperImpl implements ShopsMapper {

    @Override
    public Shop entityToModel(ShopEntity entity) {
        if ( entity == null ) {
            return null;
        }

        Shop shop = new Shop();

        // All nineteen ShopEntity properties are copied. A property added to ShopEntity is not
        // carried over unless a setter call is added here.
        shop.setAddress( entity.getAddress() );
        shop.setId( entity.getId() );
        // The entity's isActive getter feeds setActive.
        shop.setActive( entity.isActive() );
        shop.setName( entity.getName() );
        shop.setFullName( entity.getFullName() );
        shop.setPartnerId( entity.getPartnerId() );
        shop.setStations( entity.getStations() );
        shop.setDescription( entity.getDescription() );
        shop.setPartnerName( entity.getPartnerName() );
        shop.setRegionId( entity.getRegionId() );
        shop.setRegionName( entity.getRegionName() );
        shop.setPhone( entity.getPhone() );
        // Latitude and longitude are nullable in ShopEntity and are passed on unchanged.
        shop.setLatitude( entity.getLatitude() );
        shop.setLongitude( entity.getLongitude() );
        shop.setOpeningTime( entity.getOpeningTime() );
        shop.setClosingTime( entity.getClosingTime() );
        shop.setOpeningTimeCode( entity.getOpeningTimeCode() );
        shop.setClosingTimeCode( entity.getClosingTimeCode() );
        shop.setImageUrl( entity.getImageUrl() );

        return shop;
    }

    /**
     * Null input yields null, an empty list yields an empty list, and null elements stay as null
     * entries.
     */
    @Override
    public List<Shop> entityListToModelList(List<ShopEntity> entities) {
        if ( entities == null ) {
            return null;
        }

        List<Shop> list = new ArrayList<Shop>( entities.size() );
        for ( ShopEntity shopEntity : entities ) {
            list.add( entityToModel( shopEntity ) );
        }

        return list;
    }
}
