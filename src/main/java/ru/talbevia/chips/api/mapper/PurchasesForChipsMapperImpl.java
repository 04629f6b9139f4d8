/*
 * Maps the purchase entries of the purchases response to PurchaseForChipsModel objects in input
 * order. entityListToModel delegates each entry to the protected converter, which creates a new
 * model and copies five values: id, amount of points, icon URL, product name and external product
 * id.
 */
package ru.talbevia.chips.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.chips.api.model.response.GetPurchasesForChipsResponse;
import ru.talbevia.chips.model.PurchaseForChipsModel;

public class PurchasesForChipsMapperImpl implements PurchasesForChipsMapper {

    @Override
    public List<PurchaseForChipsModel> entityListToModel( List<GetPurchasesForChipsResponse.PurchaseForChipsResponse> entityList ) {
        // Null input returns null; callers must handle that separately from an empty result.
        if ( entityList == null ) {
            return null;
        }

        List<PurchaseForChipsModel> list = new ArrayList<PurchaseForChipsModel>( entityList.size() );
        for ( GetPurchasesForChipsResponse.PurchaseForChipsResponse purchaseForChipsResponse : entityList ) {
            list.add( purchaseForChipsResponseToPurchaseForChipsModel( purchaseForChipsResponse ) );
        }

        return list;
    }

    protected PurchaseForChipsModel purchaseForChipsResponseToPurchaseForChipsModel( GetPurchasesForChipsResponse.PurchaseForChipsResponse purchaseForChipsResponse ) {
        // Null entries pass through as null elements rather than being skipped, e.g. [a, null]
        // yields [modelA, null].
        if ( purchaseForChipsResponse == null ) {
            return null;
        }

        PurchaseForChipsModel purchaseForChipsModel = new PurchaseForChipsModel();

        purchaseForChipsModel.setId( purchaseForChipsResponse.getId() );
        purchaseForChipsModel.setAmountPoints( purchaseForChipsResponse.getAmountPoints() );
        purchaseForChipsModel.setIconUrl( purchaseForChipsResponse.getIconUrl() );
        purchaseForChipsModel.setProductName( purchaseForChipsResponse.getProductName() );
        purchaseForChipsModel.setProductExternalId( purchaseForChipsResponse.getProductExternalId() );

        return purchaseForChipsModel;
    }
}
