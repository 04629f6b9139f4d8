/*
 * Converts extended attributes from the get-extended-attributes response into
 * ModelGetExtendedAttribute objects. The list method walks its input in order and hands each
 * element to the per-item converter, which copies seven fields across without any conversion, so
 * the output's size and order match the input.
 */
package ru.talbevia.profile.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.app.model.ModelGetExtendedAttribute;
import ru.talbevia.profile.api.model.response.GetExtendedAttributesResponse;

public class ExtendedAttributeMapperImpl extends ExtendedAttributeMapper {

    @Override
    public List<ModelGetExtendedAttribute> entityListToModelList(List<GetExtendedAttributesResponse.ExtendedAttribute> entity) {
        // A null list maps to null, not to an empty list.
        if ( entity == null ) {
            return null;
        }

        // Presized because exactly one entry is added per input element.
        List<ModelGetExtendedAttribute> list = new ArrayList<ModelGetExtendedAttribute>( entity.size() );
        for ( GetExtendedAttributesResponse.ExtendedAttribute extendedAttribute : entity ) {
            list.add( extendedAttributeToModelGetExtendedAttribute( extendedAttribute ) );
        }

        return list;
    }

    protected ModelGetExtendedAttribute extendedAttributeToModelGetExtendedAttribute(GetExtendedAttributesResponse.ExtendedAttribute extendedAttribute) {
        // A null element yields a null entry, which keeps positions aligned with the input.
        if ( extendedAttribute == null ) {
            return null;
        }

        ModelGetExtendedAttribute modelGetExtendedAttribute = new ModelGetExtendedAttribute();

        modelGetExtendedAttribute.setExternalId( extendedAttribute.getExternalId() );
        modelGetExtendedAttribute.setType( extendedAttribute.getType() );
        modelGetExtendedAttribute.setKey( extendedAttribute.getKey() );
        modelGetExtendedAttribute.setText( extendedAttribute.getText() );
        modelGetExtendedAttribute.setDateTime( extendedAttribute.getDateTime() );
        modelGetExtendedAttribute.setDecimal( extendedAttribute.getDecimal() );
        modelGetExtendedAttribute.setId( extendedAttribute.getId() );

        return modelGetExtendedAttribute;
    }
}
