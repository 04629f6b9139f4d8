/*
 * Converts the purchase entries of a my-purchases response into MyPurchaseForChipsModel objects,
 * keeping list order and size. entityListToModel loops over the input and passes each entry to the
 * protected per-entry converter, which builds a fresh model and copies id, product name, start and
 * finish date-time through setters.
 */
package ru.talbevia.chips.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.chips.api.model.response.GetMyPurchasesForChipsResponse;
import ru.talbevia.chips.model.MyPurchaseForChipsModel;

public class MyPurchasesForChipsMapperImpl implements MyPurchasesForChipsMapper {

    @Override
    public List<MyPurchaseForChipsModel> entityListToModel( List<GetMyPurchasesForChipsResponse.MyPurchaseForChipsResponse> entityList ) {
        // A null list maps to null, not to an empty list; an empty list maps to a new empty list.
        if ( entityList == null ) {
            return null;
        }

        // A null entry stays a null element, since the converter returns null for it; output
        // length always equals input length.
        List<MyPurchaseForChipsModel> list = new ArrayList<MyPurchaseForChipsModel>( entityList.size() );
        for ( GetMyPurchasesForChipsResponse.MyPurchaseForChipsResponse myPurchaseForChipsResponse : entityList ) {
            list.add( myPurchaseForChipsResponseToMyPurchaseForChipsModel( myPurchaseForChipsResponse ) );
        }

        return list;
    }

    protected MyPurchaseForChipsModel myPurchaseForChipsResponseToMyPurchaseForChipsModel( GetMyPurchasesForChipsResponse.MyPurchaseForChipsResponse myPurchaseForChipsResponse ) {
        if ( myPurchaseForChipsResponse == null ) {
            return null;
        }

        MyPurchaseForChipsModel myPurchaseForChipsModel = new MyPurchaseForChipsModel();

        myPurchaseForChipsModel.setId( myPurchaseForChipsResponse.getId() );
        myPurchaseForChipsModel.setProductName( myPurchaseForChipsResponse.getProductName() );
        myPurchaseForChipsModel.setStartDateTime( myPurchaseForChipsResponse.getStartDateTime() );
        myPurchaseForChipsModel.setFinishDateTime( myPurchaseForChipsResponse.getFinishDateTime() );

        return myPurchaseForChipsModel;
    }
}
