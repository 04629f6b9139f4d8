/*
 * Turns recipe-group entries of GetRecipesGroupResponse into RecipesGroup models. The start and
 * end date text is parsed into Date values, and id, active, name and icon are copied unchanged. A
 * null entry or list yields null, and entityListToModelList maps each element through
 * entityToModel in order.
 */
package ru.talbevia.recipes.api.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.talbevia.recipes.api.model.GetRecipesGroupResponse;
import ru.talbevia.recipes.model.RecipesGroup;

public class RecipesGroupMapperImpl implements RecipesGroupMapper {

    @Override
    public RecipesGroup entityToModel(GetRecipesGroupResponse.RecipesGroup responseGet) {
        if ( responseGet == null ) {
            return null;
        }

        RecipesGroup recipesGroup = new RecipesGroup();

        try {
            if ( responseGet.getStartDate() != null ) {
                // Each parse uses a fresh lenient SimpleDateFormat in the device's default time
                // zone. It reads from the start of the text and ignores anything after the
                // seconds. A null date leaves the field unset.
                recipesGroup.setStartDate( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" ).parse( responseGet.getStartDate() ) );
            }
        }
        catch ( ParseException e ) {
            // The checked ParseException is rethrown unchecked, so one bad date fails this item
            // and the whole list mapping.
            throw new RuntimeException( e );
        }
        try {
            if ( responseGet.getEndDate() != null ) {
                recipesGroup.setEndDate( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" ).parse( responseGet.getEndDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        recipesGroup.setId( responseGet.getId() );
        recipesGroup.setActive( responseGet.getActive() );
        recipesGroup.setName( responseGet.getName() );
        recipesGroup.setIcon( responseGet.getIcon() );

        return recipesGroup;
    }

    @Override
    public List<RecipesGroup> entityListToModelList(List<GetRecipesGroupResponse.RecipesGroup> responseGets) {
        if ( responseGets == null ) {
            return null;
        }

        List<RecipesGroup> list = new ArrayList<RecipesGroup>( responseGets.size() );
        for ( GetRecipesGroupResponse.RecipesGroup recipesGroup : responseGets ) {
            list.add( entityToModel( recipesGroup ) );
        }

        return list;
    }
}
