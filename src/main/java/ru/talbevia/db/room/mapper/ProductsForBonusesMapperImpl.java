/*
 * Converts products offered for bonuses both ways between the stored entity and the model by
 * copying the id, price, image URL, name and description field by field, with no conversion. The
 * list methods wrap the single-item methods, so a null list gives null and each element is
 * converted in order.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.ProductForBonuses;
import ru.talbevia.db.room.entity.ProductForBonusesEntity;

public class ProductsForBonusesMapperImpl implements ProductsForBonusesMapper {

    @Override
    public ProductForBonuses entityToModel(ProductForBonusesEntity productForBonusesEntity) {
        // Null input returns null before any object is created.
        if ( productForBonusesEntity == null ) {
            return null;
        }

        ProductForBonuses productForBonuses = new ProductForBonuses();

        productForBonuses.setId( productForBonusesEntity.getId() );
        // Price passes straight from getter to setter, so the two types must declare assignable
        // types for it, and no rounding or unit change happens here.
        productForBonuses.setPrice( productForBonusesEntity.getPrice() );
        productForBonuses.setImageUrl( productForBonusesEntity.getImageUrl() );
        productForBonuses.setName( productForBonusesEntity.getName() );
        productForBonuses.setDescription( productForBonusesEntity.getDescription() );

        return productForBonuses;
    }

    @Override
    public ProductForBonusesEntity modelToEntity(ProductForBonuses productForBonuses) {
        if ( productForBonuses == null ) {
            return null;
        }

        // A fresh entity is built on every call, and the source model is only read through its
        // getters.
        ProductForBonusesEntity productForBonusesEntity = new ProductForBonusesEntity();

        productForBonusesEntity.setId( productForBonuses.getId() );
        productForBonusesEntity.setPrice( productForBonuses.getPrice() );
        productForBonusesEntity.setImageUrl( productForBonuses.getImageUrl() );
        productForBonusesEntity.setName( productForBonuses.getName() );
        productForBonusesEntity.setDescription( productForBonuses.getDescription() );

        return productForBonusesEntity;
    }

    @Override
    public List<ProductForBonuses> entityListToModelList(List<? extends ProductForBonusesEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Capacity is set to the input size, so filling the list does not trigger resizing.
        List<ProductForBonuses> list = new ArrayList<ProductForBonuses>( entityList.size() );
        for ( ProductForBonusesEntity productForBonusesEntity : entityList ) {
            list.add( entityToModel( productForBonusesEntity ) );
        }

        return list;
    }

    @Override
    public List<ProductForBonusesEntity> modelListToEntityList(List<? extends ProductForBonuses> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<ProductForBonusesEntity> list = new ArrayList<ProductForBonusesEntity>( modelList.size() );
        for ( ProductForBonuses productForBonuses : modelList ) {
            list.add( modelToEntity( productForBonuses ) );
        }

        return list;
    }
}
