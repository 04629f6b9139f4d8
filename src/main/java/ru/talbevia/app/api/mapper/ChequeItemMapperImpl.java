/*
 * Copies cheque line items from the cheque-items API response into the db model ChequeItem, one
 * setter per field and with no type conversion. The list method maps each element in order and
 * returns null for a null list.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.app.api.model.GetChequeItemsResponse;
import ru.talbevia.db.model.ChequeItem;

public class ChequeItemMapperImpl extends ChequeItemMapper {

    @Override
    public ChequeItem entityToModel(GetChequeItemsResponse.ChequeItem chequeItem) {
        if ( chequeItem == null ) {
            return null;
        }

        // chequeItem1 is the new model. All eight fields pass straight across, and the active flag
        // is read through isActive.
        ChequeItem chequeItem1 = new ChequeItem();

        chequeItem1.setId( chequeItem.getId() );
        chequeItem1.setChequeId( chequeItem.getChequeId() );
        chequeItem1.setProductName( chequeItem.getProductName() );
        chequeItem1.setQuantity( chequeItem.getQuantity() );
        chequeItem1.setSumm( chequeItem.getSumm() );
        chequeItem1.setDiscountedSumm( chequeItem.getDiscountedSumm() );
        chequeItem1.setBonusSpent( chequeItem.getBonusSpent() );
        chequeItem1.setActive( chequeItem.isActive() );

        return chequeItem1;
    }

    @Override
    public List<ChequeItem> entityListToModelList(List<GetChequeItemsResponse.ChequeItem> chequeItems) {
        // A null list gives null, not an empty list.
        if ( chequeItems == null ) {
            return null;
        }

        List<ChequeItem> list = new ArrayList<ChequeItem>( chequeItems.size() );
        for ( GetChequeItemsResponse.ChequeItem chequeItem : chequeItems ) {
            // A null item becomes a null entry, since entityToModel returns null for it.
            list.add( entityToModel( chequeItem ) );
        }

        return list;
    }
}
