/*
 * Converts a selected shop both ways between the stored entity and the model, copying its own id,
 * the shop id and the shop name. The list methods run the single-item methods over each element in
 * order and return null for a null list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.SelectedShop;
import ru.talbevia.db.room.entity.SelectedShopEntity;

public class SelectedShopMapperImpl implements SelectedShopMapper {

    @Override
    public SelectedShop entityToModel(SelectedShopEntity selectedShopEntity) {
        // A null entity maps to null.
        if ( selectedShopEntity == null ) {
            return null;
        }

        SelectedShop selectedShop = new SelectedShop();

        // The id and shopId are separate fields, each copied to its namesake, and they are not
        // interchangeable.
        selectedShop.setId( selectedShopEntity.getId() );
        selectedShop.setShopId( selectedShopEntity.getShopId() );
        selectedShop.setShopName( selectedShopEntity.getShopName() );

        return selectedShop;
    }

    @Override
    public SelectedShopEntity modelToEntity(SelectedShop selectedShop) {
        // A null model gives a null entity before anything is allocated.
        if ( selectedShop == null ) {
            return null;
        }

        SelectedShopEntity selectedShopEntity = new SelectedShopEntity();

        selectedShopEntity.setId( selectedShop.getId() );
        selectedShopEntity.setShopId( selectedShop.getShopId() );
        selectedShopEntity.setShopName( selectedShop.getShopName() );

        return selectedShopEntity;
    }

    @Override
    public List<SelectedShop> entityListToModelList(List<? extends SelectedShopEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Capacity matches the input size.
        List<SelectedShop> list = new ArrayList<SelectedShop>( entityList.size() );
        for ( SelectedShopEntity selectedShopEntity : entityList ) {
            list.add( entityToModel( selectedShopEntity ) );
        }

        return list;
    }

    @Override
    public List<SelectedShopEntity> modelListToEntityList(List<? extends SelectedShop> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<SelectedShopEntity> list = new ArrayList<SelectedShopEntity>( modelList.size() );
        // Null elements become null entries, since modelToEntity returns null for them.
        for ( SelectedShop selectedShop : modelList ) {
            list.add( modelToEntity( selectedShop ) );
        }

        return list;
    }
}
