/*
 * Turns recipe entries of GetRecipesResponse into Recipes models. The start and end date text
 * becomes Date values, and id, active, name, description, icon, cookingTime and youTubeUrl are
 * copied unchanged. A null entry or list yields null, and the list method maps element by element
 * in order.
 */
package ru.talbevia.recipes.api.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.talbevia.recipes.api.model.GetRecipesResponse;
import ru.talbevia.recipes.model.Recipes;

public class RecipesMapperImpl implements RecipesMapper {

    @Override
    public Recipes entityToModel(GetRecipesResponse.Recipes responseGet) {
        if ( responseGet == null ) {
            return null;
        }

        Recipes recipes = new Recipes();

        try {
            if ( responseGet.getStartDate() != null ) {
                // Text that does not match yyyy-MM-dd'T'HH:mm:ss from its first character makes
                // parse throw. Text after the seconds is not read, and the default time zone
                // applies.
                recipes.setStartDate( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" ).parse( responseGet.getStartDate() ) );
            }
        }
        catch ( ParseException e ) {
            // Wrapping the exception in RuntimeException lets a bad date escape the interface
            // method and abort entityListToModelList as well.
            throw new RuntimeException( e );
        }
        try {
            if ( responseGet.getEndDate() != null ) {
                recipes.setEndDate( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" ).parse( responseGet.getEndDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        recipes.setId( responseGet.getId() );
        recipes.setActive( responseGet.getActive() );
        recipes.setName( responseGet.getName() );
        recipes.setDescription( responseGet.getDescription() );
        recipes.setIcon( responseGet.getIcon() );
        recipes.setCookingTime( responseGet.getCookingTime() );
        recipes.setYouTubeUrl( responseGet.getYouTubeUrl() );

        return recipes;
    }

    @Override
    public List<Recipes> entityListToModelList(List<GetRecipesResponse.Recipes> responseGets) {
        if ( responseGets == null ) {
            return null;
        }

        List<Recipes> list = new ArrayList<Recipes>( responseGets.size() );
        for ( GetRecipesResponse.Recipes recipes : responseGets ) {
            list.add( entityToModel( recipes ) );
        }

        return list;
    }
}
