/*
 * Converts lists of ShoppingListEntity objects from the api package into ShoppingListModel
 * objects, in one direction only. Each element goes through a protected per-item helper that
 * copies seven fields, and null input gives null output.
 */
package ru.talbevia.shoppinglist.model.mapper.apimapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shoppinglist.api.entity.ShoppingListEntity;
import ru.talbevia.shoppinglist.model.ShoppingListModel;

public class ShoppingListMapperImpl implements ShoppingListMapper {

    @Override
    public List<ShoppingListModel> entityListToModelList(List<ShoppingListEntity> shoppingListEntityList) {
        if ( shoppingListEntityList == null ) {
            return null;
        }

        // Keeps the input's length and order, and null elements become null entries.
        List<ShoppingListModel> list = new ArrayList<ShoppingListModel>( shoppingListEntityList.size() );
        for ( ShoppingListEntity shoppingListEntity : shoppingListEntityList ) {
            list.add( shoppingListEntityToShoppingListModel( shoppingListEntity ) );
        }

        return list;
    }

    /**
     * No date fields are set here, unlike in the database shopping list mapper. A model built from
     * this entity leaves dataCreated and dataModified at whatever ShoppingListModel starts with.
     */
    protected ShoppingListModel shoppingListEntityToShoppingListModel(ShoppingListEntity shoppingListEntity) {
        if ( shoppingListEntity == null ) {
            return null;
        }

        ShoppingListModel shoppingListModel = new ShoppingListModel();

        shoppingListModel.setId( shoppingListEntity.getId() );
        shoppingListModel.setName( shoppingListEntity.getName() );
        shoppingListModel.setType( shoppingListEntity.getType() );
        shoppingListModel.setIcon( shoppingListEntity.getIcon() );
        shoppingListModel.setItemCount( shoppingListEntity.getItemCount() );
        shoppingListModel.setOrgUnitId( shoppingListEntity.getOrgUnitId() );
        shoppingListModel.setOrgUnitName( shoppingListEntity.getOrgUnitName() );

        return shoppingListModel;
    }
}
