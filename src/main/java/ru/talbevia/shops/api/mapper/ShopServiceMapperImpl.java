/*
 * Turns a list of shop service entities into ShopServiceModel objects holding id and name. Only
 * the list method is public; a protected helper converts each element.
 */
package ru.talbevia.shops.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.api.model.ShopServiceEntity;
import ru.talbevia.shops.model.ShopServiceModel;

public class ShopServiceMapperImpl implements ShopServiceMapper {

    @Override
    public List<ShopServiceModel> entityListToModel(List<ShopServiceEntity> response) {
        if ( response == null ) {
            return null;
        }

        List<ShopServiceModel> list = new ArrayList<ShopServiceModel>( response.size() );
        for ( ShopServiceEntity shopServiceEntity : response ) {
            list.add( shopServiceEntityToShopServiceModel( shopServiceEntity ) );
        }

        return list;
    }

    /**
     * Returns null for a null element, so null entries pass through into the list. The list itself
     * is null only when the input list is null.
     */
    protected ShopServiceModel shopServiceEntityToShopServiceModel(ShopServiceEntity shopServiceEntity) {
        if ( shopServiceEntity == null ) {
            return null;
        }

        ShopServiceModel shopServiceModel = new ShopServiceModel();

        shopServiceModel.setId( shopServiceEntity.getId() );
        shopServiceModel.setName( shopServiceEntity.getName() );

        return shopServiceModel;
    }
}
