/*
 * Turns product entries of GetProductsResponse into Product models field by field, rebuilding
 * price and discount as BigDecimal. A null entry or a null list yields null, and
 * entityListToModelList maps each element through entityToModel.
 */
package ru.talbevia.recipes.api.mapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.talbevia.recipes.api.model.GetProductsResponse;
import ru.talbevia.recipes.model.Product;

public class ProductMapperImpl implements ProductMapper {

    @Override
    public Product entityToModel(GetProductsResponse.Product responseGet) {
        if ( responseGet == null ) {
            return null;
        }

        Product product = new Product();

        product.setId( responseGet.getId() );
        product.setName( responseGet.getName() );
        product.setDescription( responseGet.getDescription() );
        // A null price or discount skips its setter, so that field keeps whatever the new Product
        // holds.
        if ( responseGet.getPrice() != null ) {
            product.setPrice( new BigDecimal( responseGet.getPrice() ) );
        }
        if ( responseGet.getDiscount() != null ) {
            product.setDiscount( new BigDecimal( responseGet.getDiscount() ) );
        }
        product.setIcon( responseGet.getIcon() );

        return product;
    }

    @Override
    public List<Product> entityListToModelList(List<GetProductsResponse.Product> responseGets) {
        if ( responseGets == null ) {
            return null;
        }

        List<Product> list = new ArrayList<Product>( responseGets.size() );
        for ( GetProductsResponse.Product product : responseGets ) {
            // Null elements become null entries, so the result keeps the input's size and order.
            list.add( entityToModel( product ) );
        }

        return list;
    }
}
