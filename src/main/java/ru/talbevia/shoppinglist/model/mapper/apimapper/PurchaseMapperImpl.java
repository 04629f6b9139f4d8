/*
 * Converts lists of PurchaseEntity objects from the api package into PurchaseModel objects, in
 * that one direction only. The public list method walks the input and passes each element to a
 * protected per-item helper. The helper builds a new model and copies ten fields across. Null
 * input gives null output at both levels.
 */
package ru.talbevia.shoppinglist.model.mapper.apimapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shoppinglist.api.entity.PurchaseEntity;
import ru.talbevia.shoppinglist.model.PurchaseModel;

public class PurchaseMapperImpl implements PurchaseMapper {

    @Override
    public List<PurchaseModel> entityListToModelList(List<PurchaseEntity> purchaseEntityList) {
        if ( purchaseEntityList == null ) {
            return null;
        }

        // The list is pre-sized to the input, and null elements become null entries, so length and
        // order match the input.
        List<PurchaseModel> list = new ArrayList<PurchaseModel>( purchaseEntityList.size() );
        for ( PurchaseEntity purchaseEntity : purchaseEntityList ) {
            list.add( purchaseEntityToPurchaseModel( purchaseEntity ) );
        }

        return list;
    }

    /**
     * Unlike the database purchase mapper, this helper also copies discount and priceDiscounted,
     * which the database mapper leaves unset on its models.
     */
    protected PurchaseModel purchaseEntityToPurchaseModel(PurchaseEntity purchaseEntity) {
        if ( purchaseEntity == null ) {
            return null;
        }

        PurchaseModel purchaseModel = new PurchaseModel();

        purchaseModel.setId( purchaseEntity.getId() );
        purchaseModel.setProductId( purchaseEntity.getProductId() );
        purchaseModel.setName( purchaseEntity.getName() );
        purchaseModel.setListId( purchaseEntity.getListId() );
        purchaseModel.setCount( purchaseEntity.getCount() );
        purchaseModel.setOrder( purchaseEntity.getOrder() );
        purchaseModel.setDiscount( purchaseEntity.getDiscount() );
        purchaseModel.setPriceDiscounted( purchaseEntity.getPriceDiscounted() );
        purchaseModel.setPresence( purchaseEntity.isPresence() );
        purchaseModel.setIconUrl( purchaseEntity.getIconUrl() );

        return purchaseModel;
    }
}
