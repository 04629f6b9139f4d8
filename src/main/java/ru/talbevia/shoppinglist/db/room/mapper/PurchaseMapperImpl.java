/*
 * Converts purchases between the database PurchaseEntity and the app's PurchaseModel in both
 * directions, for single objects or whole lists. The two single-object methods each build a fresh
 * target and copy the same eight fields straight across without transforming them. The two list
 * methods loop over their input and hand each element to those single-object methods. Null input
 * gives null output at both levels instead of an exception.
 */
package ru.talbevia.shoppinglist.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shoppinglist.db.room.entity.PurchaseEntity;
import ru.talbevia.shoppinglist.model.PurchaseModel;

public class PurchaseMapperImpl implements PurchaseMapper {

    @Override
    public PurchaseModel entityToModel(PurchaseEntity purchaseEntity) {
        // A null entity maps to null rather than to an empty model, so callers of this method and
        // of the list method must check the result.
        if ( purchaseEntity == null ) {
            return null;
        }

        PurchaseModel purchaseModel = new PurchaseModel();

        // Fields are copied one to one, so a field added to both classes is not carried over until
        // it gets a line here and a matching line in modelToEntity.
        purchaseModel.setId( purchaseEntity.getId() );
        purchaseModel.setProductId( purchaseEntity.getProductId() );
        purchaseModel.setName( purchaseEntity.getName() );
        purchaseModel.setListId( purchaseEntity.getListId() );
        purchaseModel.setCount( purchaseEntity.getCount() );
        purchaseModel.setOrder( purchaseEntity.getOrder() );
        purchaseModel.setPresence( purchaseEntity.isPresence() );
        purchaseModel.setIconUrl( purchaseEntity.getIconUrl() );

        return purchaseModel;
    }

    @Override
    public PurchaseEntity modelToEntity(PurchaseModel purchaseModel) {
        if ( purchaseModel == null ) {
            return null;
        }

        PurchaseEntity purchaseEntity = new PurchaseEntity();

        purchaseEntity.setId( purchaseModel.getId() );
        purchaseEntity.setProductId( purchaseModel.getProductId() );
        purchaseEntity.setName( purchaseModel.getName() );
        purchaseEntity.setListId( purchaseModel.getListId() );
        purchaseEntity.setCount( purchaseModel.getCount() );
        purchaseEntity.setOrder( purchaseModel.getOrder() );
        purchaseEntity.setPresence( purchaseModel.isPresence() );
        purchaseEntity.setIconUrl( purchaseModel.getIconUrl() );

        return purchaseEntity;
    }

    @Override
    public List<PurchaseModel> entityListToModelList(List<? extends PurchaseEntity> purchaseEntityList) {
        if ( purchaseEntityList == null ) {
            return null;
        }

        // The list is pre-sized to the input, and null elements map to null entries, so the result
        // keeps the input's length and order: [a, null, b] becomes [A, null, B].
        List<PurchaseModel> list = new ArrayList<PurchaseModel>( purchaseEntityList.size() );
        for ( PurchaseEntity purchaseEntity : purchaseEntityList ) {
            list.add( entityToModel( purchaseEntity ) );
        }

        return list;
    }

    @Override
    public List<PurchaseEntity> modelListToEntityList(List<? extends PurchaseModel> purchaseModelList) {
        if ( purchaseModelList == null ) {
            return null;
        }

        // Mirrors entityListToModelList: same length, same order, and null elements stay null.
        List<PurchaseEntity> list = new ArrayList<PurchaseEntity>( purchaseModelList.size() );
        for ( PurchaseModel purchaseModel : purchaseModelList ) {
            list.add( modelToEntity( purchaseModel ) );
        }

        return list;
    }
}
