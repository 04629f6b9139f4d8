/*
 * Converts between the Shop model and the ShopParams holder in both directions, field by field.
 * Each direction returns null for null input and otherwise builds a fresh target object through
 * its no-argument constructor. It then fills that object by pairing each getter on the source with
 * the matching setter on the target. Both methods copy the same eighteen fields, so a field added
 * on one side must be added to both methods to survive a round trip.
 */
package ru.talbevia.shops.ui.fragment;

import ru.talbevia.shops.model.Shop;

public class ShopParamsMapperImpl implements ShopParamsMapper {
    @Override
    public ShopParams toParams(Shop shop) {
        // A null shop maps to null, not to an empty ShopParams.
        if ( shop == null ) {
            return null;
        }

        ShopParams shopParams = new ShopParams();

        shopParams.setId( shop.getId() );
        shopParams.setActive( shop.isActive() );
        shopParams.setName( shop.getName() );
        shopParams.setFullName( shop.getFullName() );
        shopParams.setPartnerId( shop.getPartnerId() );
        shopParams.setStations( shop.getStations() );
        shopParams.setDescription( shop.getDescription() );
        shopParams.setPartnerName( shop.getPartnerName() );
        shopParams.setRegionId( shop.getRegionId() );
        shopParams.setRegionName( shop.getRegionName() );
        shopParams.setAddress( shop.getAddress() );
        shopParams.setPhone( shop.getPhone() );
        shopParams.setLatitude( shop.getLatitude() );
        shopParams.setLongitude( shop.getLongitude() );
        shopParams.setOpeningTimeCode( shop.getOpeningTimeCode() );
        shopParams.setClosingTimeCode( shop.getClosingTimeCode() );
        // Distance is copied only when present, because calling longValue() on null would throw. A
        // shop without a distance therefore leaves the ShopParams distance at whatever its
        // constructor sets.
        if ( shop.getShopDistance() != null ) {
            shopParams.setShopDistance( shop.getShopDistance().longValue() );
        }
        shopParams.setImageUrl( shop.getImageUrl() );

        return shopParams;
    }

    @Override
    public Shop fromParams(ShopParams shopParams) {
        // As in toParams, null input gives null output instead of a blank Shop.
        if ( shopParams == null ) {
            return null;
        }

        Shop shop = new Shop();

        shop.setId( shopParams.getId() );
        shop.setActive( shopParams.isActive() );
        shop.setName( shopParams.getName() );
        shop.setFullName( shopParams.getFullName() );
        shop.setPartnerId( shopParams.getPartnerId() );
        shop.setStations( shopParams.getStations() );
        shop.setDescription( shopParams.getDescription() );
        shop.setPartnerName( shopParams.getPartnerName() );
        shop.setRegionId( shopParams.getRegionId() );
        shop.setRegionName( shopParams.getRegionName() );
        shop.setAddress( shopParams.getAddress() );
        shop.setPhone( shopParams.getPhone() );
        shop.setLatitude( shopParams.getLatitude() );
        shop.setLongitude( shopParams.getLongitude() );
        shop.setOpeningTimeCode( shopParams.getOpeningTimeCode() );
        shop.setClosingTimeCode( shopParams.getClosingTimeCode() );
        // Unlike toParams, the distance here passes through a cast to primitive long rather than a
        // longValue() call.
        shop.setShopDistance( (long) shopParams.getShopDistance() );
        shop.setImageUrl( shopParams.getImageUrl() );

        return shop;
    }
}
