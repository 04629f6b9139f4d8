/*
 * Converts extended-attribute response items into ExtendedAttributeModel objects. The list method
 * walks the input in order and hands each element to the single-item method. The result therefore
 * has the same size and order as the input.
 */
package ru.talbevia.favoriteproducts.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.favoriteproducts.api.model.ExtendedAttributeItemResponse;
import ru.talbevia.favoriteproducts.model.ExtendedAttributeModel;

public class ExtendedAttributeMapperImpl implements ExtendedAttributeMapper {

    @Override
    public List<ExtendedAttributeModel> entityListToModelList(List<ExtendedAttributeItemResponse> response) {
        // A null list gives null rather than an empty list, while an empty list gives a new empty
        // list.
        if ( response == null ) {
            return null;
        }

        // The list is presized to the input size because exactly one entry is added per input
        // element.
        List<ExtendedAttributeModel> list = new ArrayList<ExtendedAttributeModel>( response.size() );
        for ( ExtendedAttributeItemResponse extendedAttributeItemResponse : response ) {
            // A null element becomes a null entry instead of being skipped, so each output index
            // matches its input index.
            list.add( extendedAttributeItemResponseToExtendedAttributeModel( extendedAttributeItemResponse ) );
        }

        return list;
    }

    protected ExtendedAttributeModel extendedAttributeItemResponseToExtendedAttributeModel(ExtendedAttributeItemResponse extendedAttributeItemResponse) {
        if ( extendedAttributeItemResponse == null ) {
            return null;
        }

        ExtendedAttributeModel extendedAttributeModel = new ExtendedAttributeModel();

        // Each value goes from a getter to the same-named setter with no conversion or null check,
        // so nulls in the response pass straight into the model.
        extendedAttributeModel.setContactId( extendedAttributeItemResponse.getContactId() );
        extendedAttributeModel.setDateTime( extendedAttributeItemResponse.getDateTime() );
        extendedAttributeModel.setDecimal( extendedAttributeItemResponse.getDecimal() );
        extendedAttributeModel.setExternalId( extendedAttributeItemResponse.getExternalId() );
        extendedAttributeModel.setId( extendedAttributeItemResponse.getId() );
        extendedAttributeModel.setKey( extendedAttributeItemResponse.getKey() );
        extendedAttributeModel.setText( extendedAttributeItemResponse.getText() );
        extendedAttributeModel.setType( extendedAttributeItemResponse.getType() );

        return extendedAttributeModel;
    }
}
