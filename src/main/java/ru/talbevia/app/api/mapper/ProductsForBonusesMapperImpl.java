/*
 * Converts products offered for bonuses from the API response into the db model ProductForBonuses.
 * Id, price, image URL, name and description are copied directly, and actualEnd is converted
 * through DateMapper. The list method returns null for a null list and otherwise a list of the
 * same size and order, with null entries where items are null.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetProductsForBonusesResponse;
import ru.talbevia.db.model.ProductForBonuses;

public class ProductsForBonusesMapperImpl implements ProductsForBonusesMapper {

    /**
     * Obtained once through MapStruct's Mappers factory and reused for each product's actualEnd.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public List<ProductForBonuses> entityListToModel(List<GetProductsForBonusesResponse.ProductForBonusesEntity> productForBonusesEntities) {
        // A null list gives null rather than an empty list.
        if ( productForBonusesEntities == null ) {
            return null;
        }

        List<ProductForBonuses> list = new ArrayList<ProductForBonuses>( productForBonusesEntities.size() );
        for ( GetProductsForBonusesResponse.ProductForBonusesEntity productForBonusesEntity : productForBonusesEntities ) {
            list.add( productForBonusesEntityToProductForBonuses( productForBonusesEntity ) );
        }

        return list;
    }

    /**
     * Per-item helper; a null item returns null.
     */
    protected ProductForBonuses productForBonusesEntityToProductForBonuses(GetProductsForBonusesResponse.ProductForBonusesEntity productForBonusesEntity) {
        if ( productForBonusesEntity == null ) {
            return null;
        }

        ProductForBonuses productForBonuses = new ProductForBonuses();

        productForBonuses.setId( productForBonusesEntity.getId() );
        // Price is copied unchanged, with no rounding or type conversion in this mapper.
        productForBonuses.setPrice( productForBonusesEntity.getPrice() );
        productForBonuses.setImageUrl( productForBonusesEntity.getImageUrl() );
        productForBonuses.setName( productForBonusesEntity.getName() );
        productForBonuses.setDescription( productForBonusesEntity.getDescription() );
        // actualEnd is the only date on this type and the only field converted.
        productForBonuses.setActualEnd( dateMapper.entityToModel( productForBonusesEntity.getActualEnd() ) );

        return productForBonuses;
    }
}
