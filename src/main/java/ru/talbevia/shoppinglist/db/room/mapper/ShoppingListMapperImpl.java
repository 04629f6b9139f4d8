/*
 * Converts shopping lists between the database ShoppingListEntity and the app's ShoppingListModel
 * in both directions, singly or as lists. Most fields are copied straight across. The created and
 * modified dates instead go through a DateMapper held in a field, in both directions. The list
 * methods delegate each element to the single-object methods, and null input gives null output at
 * every level.
 */
package ru.talbevia.shoppinglist.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.shoppinglist.db.room.entity.ShoppingListEntity;
import ru.talbevia.shoppinglist.model.ShoppingListModel;

public class ShoppingListMapperImpl implements ShoppingListMapper {

    /**
     * Mappers.getMapper finds the DateMapper implementation by MapStruct's naming convention,
     * which resolves to DateMapperImpl. It is done once per mapper instance and reused for all
     * four date conversions.
     */
    private final DateMapper dateMapper = Mappers.getMapper(DateMapper.class);

    @Override
    public ShoppingListModel entityToModel(ShoppingListEntity shoppingListEntity) {
        if ( shoppingListEntity == null ) {
            return null;
        }

        ShoppingListModel shoppingListModel = new ShoppingListModel();

        shoppingListModel.setId( shoppingListEntity.getId() );
        shoppingListModel.setName( shoppingListEntity.getName() );
        shoppingListModel.setType( shoppingListEntity.getType() );
        shoppingListModel.setIcon( shoppingListEntity.getIcon() );
        shoppingListModel.setItemCount( shoppingListEntity.getItemCount() );
        // These two date fields are the only ones converted rather than copied. What a null date
        // becomes is decided by DateMapper.entityToModel, not here.
        shoppingListModel.setDataCreated( dateMapper.entityToModel( shoppingListEntity.getDataCreated() ) );
        shoppingListModel.setDataModified( dateMapper.entityToModel( shoppingListEntity.getDataModified() ) );
        shoppingListModel.setOrgUnitId( shoppingListEntity.getOrgUnitId() );
        shoppingListModel.setOrgUnitName( shoppingListEntity.getOrgUnitName() );

        return shoppingListModel;
    }

    @Override
    public ShoppingListEntity modelToEntity(ShoppingListModel shoppingListModel) {
        if ( shoppingListModel == null ) {
            return null;
        }

        ShoppingListEntity shoppingListEntity = new ShoppingListEntity();

        shoppingListEntity.setId( shoppingListModel.getId() );
        shoppingListEntity.setName( shoppingListModel.getName() );
        shoppingListEntity.setType( shoppingListModel.getType() );
        shoppingListEntity.setIcon( shoppingListModel.getIcon() );
        shoppingListEntity.setItemCount( shoppingListModel.getItemCount() );
        // Mirrors the date handling in entityToModel but uses modelToEntity, so a round trip
        // passes through both DateMapper directions.
        shoppingListEntity.setDataCreated( dateMapper.modelToEntity(shoppingListModel.getDataCreated()) );
        shoppingListEntity.setDataModified( dateMapper.modelToEntity(shoppingListModel.getDataModified()) );
        shoppingListEntity.setOrgUnitId( shoppingListModel.getOrgUnitId() );
        shoppingListEntity.setOrgUnitName( shoppingListModel.getOrgUnitName() );

        return shoppingListEntity;
    }

    @Override
    public List<ShoppingListModel> entityListToModelList(List<? extends ShoppingListEntity> shoppingListEntityList) {
        if ( shoppingListEntityList == null ) {
            return null;
        }

        // The list is pre-sized to the input, and null elements become null entries, so length and
        // order are preserved.
        List<ShoppingListModel> list = new ArrayList<ShoppingListModel>( shoppingListEntityList.size() );
        for ( ShoppingListEntity shoppingListEntity : shoppingListEntityList ) {
            list.add( entityToModel( shoppingListEntity ) );
        }

        return list;
    }

    @Override
    public List<ShoppingListEntity> modelListToEntityList(List<? extends ShoppingListModel> shoppingListModelList) {
        if ( shoppingListModelList == null ) {
            return null;
        }

        // Same as the other list method: each element goes through modelToEntity, and the output
        // length always equals the input length.
        List<ShoppingListEntity> list = new ArrayList<ShoppingListEntity>( shoppingListModelList.size() );
        for ( ShoppingListModel shoppingListModel : shoppingListModelList ) {
            list.add( modelToEntity( shoppingListModel ) );
        }

        return list;
    }
}
