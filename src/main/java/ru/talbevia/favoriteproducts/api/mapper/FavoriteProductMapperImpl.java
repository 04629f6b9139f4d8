/*
 * Maps favorite-product entries from the API response into FavoriteProductModel objects.
 * entityToModel copies each field straight across. entityListToModelList applies it to every entry
 * of a list, keeping order and size. Both methods return null for null input instead of throwing.
 */
package ru.talbevia.favoriteproducts.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.favoriteproducts.api.model.FavoriteProductResponse;
import ru.talbevia.favoriteproducts.model.FavoriteProductModel;

public class FavoriteProductMapperImpl implements FavoriteProductMapper {

    @Override
    public FavoriteProductModel entityToModel(FavoriteProductResponse.FavoriteProduct response) {
        // Null in gives null out, so a caller mapping a single entry must be ready for a null
        // model.
        if ( response == null ) {
            return null;
        }

        // A new model is created on every call and filled only through setters.
        FavoriteProductModel favoriteProductModel = new FavoriteProductModel();

        // Each getter feeds the same-named setter with no defaults or conversions. A response
        // field not listed in this block never reaches the model.
        favoriteProductModel.setId( response.getId() );
        favoriteProductModel.setBonusType( response.getBonusType() );
        favoriteProductModel.setCalculationType( response.getCalculationType() );
        favoriteProductModel.setExternalId( response.getExternalId() );
        favoriteProductModel.setFinishDateTime( response.getFinishDateTime() );
        favoriteProductModel.setMaxQuantity( response.getMaxQuantity() );
        favoriteProductModel.setProductCategoryId( response.getProductCategoryId() );
        favoriteProductModel.setProductCategoryName( response.getProductCategoryName() );
        favoriteProductModel.setProductExternalId( response.getProductExternalId() );
        favoriteProductModel.setProductGroupId( response.getProductGroupId() );
        favoriteProductModel.setProductGroupName( response.getProductGroupName() );
        favoriteProductModel.setProductId( response.getProductId() );
        favoriteProductModel.setProductName( response.getProductName() );
        favoriteProductModel.setProductSubCategoryId( response.getProductSubCategoryId() );
        favoriteProductModel.setProductSubCategoryName( response.getProductSubCategoryName() );
        favoriteProductModel.setProductSubGroupId( response.getProductSubGroupId() );
        favoriteProductModel.setProductSubGroupName( response.getProductSubGroupName() );
        favoriteProductModel.setRuleId( response.getRuleId() );
        favoriteProductModel.setRuleName( response.getRuleName() );
        favoriteProductModel.setStartDateTime( response.getStartDateTime() );
        favoriteProductModel.setValue( response.getValue() );
        favoriteProductModel.setProductLogoUrl( response.getProductLogoUrl() );
        favoriteProductModel.setSubGroupLogoUrl( response.getSubGroupLogoUrl() );

        return favoriteProductModel;
    }

    @Override
    public List<FavoriteProductModel> entityListToModelList(List<FavoriteProductResponse.FavoriteProduct> response) {
        // A null list yields null, while an empty list yields an empty ArrayList.
        if ( response == null ) {
            return null;
        }

        List<FavoriteProductModel> list = new ArrayList<FavoriteProductModel>( response.size() );
        for ( FavoriteProductResponse.FavoriteProduct favoriteProduct : response ) {
            // This reuses entityToModel, so a null entry in the input becomes a null element in
            // the result rather than being filtered out.
            list.add( entityToModel( favoriteProduct ) );
        }

        return list;
    }
}
