/*
 * Converts recipes between the stored entity and the model, copying both identifiers, the group
 * reference, the text fields and the start and end dates. Dates are written as epoch-millisecond
 * strings and read back by toDate. RecipesGroupMapperImpl also uses toDate, so a change to the
 * stored format must be made on both the write and the read side. The list methods map element by
 * element through the single-item methods.
 */
package ru.talbevia.recipes.db.room.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.talbevia.recipes.db.room.entity.RecipesEntity;
import ru.talbevia.recipes.model.Recipes;

public class RecipesMapperImpl implements RecipesMapper {

    @Override
    public Recipes entityToModel(RecipesEntity entity) {
        // A null entity maps to null.
        if ( entity == null ) {
            return null;
        }

        Recipes recipes = new Recipes();

        // Both localId and id are copied, and the mapper does not choose between them.
        recipes.setLocalId( entity.getLocalId() );
        recipes.setId( entity.getId() );
        recipes.setActive( entity.getActive() );
        recipes.setName( entity.getName() );
        recipes.setDescription( entity.getDescription() );
        // Strings are read as the epoch milliseconds modelToEntity writes (see toDate). A string in
        // no known form raises ParseException, rethrown unchecked.
        try {
            if ( entity.getStartDate() != null ) {
                recipes.setStartDate( toDate( entity.getStartDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        try {
            if ( entity.getEndDate() != null ) {
                recipes.setEndDate( toDate( entity.getEndDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        recipes.setIcon( entity.getIcon() );
        // The group link is copied as is, with no check here that the group exists.
        recipes.setRecipesGroupId( entity.getRecipesGroupId() );

        return recipes;
    }

    @Override
    public RecipesEntity modelToEntity(Recipes model) {
        if ( model == null ) {
            return null;
        }

        RecipesEntity recipesEntity = new RecipesEntity();

        recipesEntity.setLocalId( model.getLocalId() );
        recipesEntity.setId( model.getId() );
        recipesEntity.setActive( model.getActive() );
        recipesEntity.setName( model.getName() );
        recipesEntity.setDescription( model.getDescription() );
        // A null date leaves the entity field unset. A Date 2000 ms before the epoch is stored as
        // "-2000", which Long.parseLong accepts on the way back.
        if ( model.getStartDate() != null ) {
            recipesEntity.setStartDate( String.valueOf( model.getStartDate().getTime() ) );
        }
        if ( model.getEndDate() != null ) {
            recipesEntity.setEndDate( String.valueOf( model.getEndDate().getTime() ) );
        }
        recipesEntity.setIcon( model.getIcon() );
        recipesEntity.setRecipesGroupId( model.getRecipesGroupId() );

        return recipesEntity;
    }

    @Override
    public List<Recipes> entityListToModelList(List<? extends RecipesEntity> entity) {
        if ( entity == null ) {
            return null;
        }

        // A null list yields null, an empty list yields an empty one, and null elements stay null.
        List<Recipes> list = new ArrayList<Recipes>( entity.size() );
        for ( RecipesEntity recipesEntity : entity ) {
            list.add( entityToModel( recipesEntity ) );
        }

        return list;
    }

    @Override
    public List<RecipesEntity> modelListToEntityList(List<? extends Recipes> model) {
        if ( model == null ) {
            return null;
        }

        List<RecipesEntity> list = new ArrayList<RecipesEntity>( model.size() );
        for ( Recipes recipes : model ) {
            list.add( modelToEntity( recipes ) );
        }

        return list;
    }

    /**
     * Dates are stored as epoch milliseconds, as DateMapper keeps them, so neither the locale nor
     * the seconds change them. A row stored before holds the default locale's short form, read as
     * it was written. RecipesGroupMapperImpl reads its dates through this too.
     */
    static Date toDate(String date) throws ParseException {
        // Digits with an optional minus sign are read as epoch milliseconds. A value outside the
        // long range also throws NumberFormatException and so falls through to the text parse.
        try {
            return new Date( Long.parseLong( date ) );
        }
        catch ( NumberFormatException e ) {
            // A new formatter is made on each call, so callers share no formatter state. It uses
            // the default locale's short date-and-time pattern, and text it cannot parse throws
            // ParseException to the caller.
            return new SimpleDateFormat().parse( date );
        }
    }
}
