/*
 * Converts recipe groups between the stored entity form and the model form, field by field, in
 * both directions and for whole lists. On the entity side, dates are strings of epoch
 * milliseconds. modelToEntity writes them with getTime, and entityToModel reads them back through
 * RecipesMapperImpl.toDate, so the two classes must agree on that format. The list methods pass
 * each element to the single-item methods.
 */
package ru.talbevia.recipes.db.room.mapper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import ru.talbevia.recipes.db.room.entity.RecipesGroupEntity;
import ru.talbevia.recipes.model.RecipesGroup;

public class RecipesGroupMapperImpl implements RecipesGroupMapper {

    @Override
    public RecipesGroup entityToModel(RecipesGroupEntity entity) {
        // A null entity maps to null, not to an empty group.
        if ( entity == null ) {
            return null;
        }

        RecipesGroup recipesGroup = new RecipesGroup();

        recipesGroup.setId( entity.getId() );
        recipesGroup.setActive( entity.getActive() );
        recipesGroup.setName( entity.getName() );
        // Dates are read as the epoch milliseconds modelToEntity writes (see
        // RecipesMapperImpl.toDate). A string in no known shape throws ParseException, rethrown
        // unchecked.
        try {
            if ( entity.getStartDate() != null ) {
                recipesGroup.setStartDate( RecipesMapperImpl.toDate( entity.getStartDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        // The end date follows the same rule as the start date, and a null stays null on the
        // model.
        try {
            if ( entity.getEndDate() != null ) {
                recipesGroup.setEndDate( RecipesMapperImpl.toDate( entity.getEndDate() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }
        recipesGroup.setIcon( entity.getIcon() );

        return recipesGroup;
    }

    @Override
    public RecipesGroupEntity modelToEntity(RecipesGroup model) {
        if ( model == null ) {
            return null;
        }

        RecipesGroupEntity recipesGroupEntity = new RecipesGroupEntity();

        recipesGroupEntity.setId( model.getId() );
        recipesGroupEntity.setActive( model.getActive() );
        recipesGroupEntity.setName( model.getName() );
        // A null date leaves the entity field unset. Otherwise, a Date 1500 ms after the epoch is
        // stored as the string "1500", which toDate turns back into the same Date.
        if ( model.getStartDate() != null ) {
            recipesGroupEntity.setStartDate( String.valueOf( model.getStartDate().getTime() ) );
        }
        if ( model.getEndDate() != null ) {
            recipesGroupEntity.setEndDate( String.valueOf( model.getEndDate().getTime() ) );
        }
        recipesGroupEntity.setIcon( model.getIcon() );

        return recipesGroupEntity;
    }

    @Override
    public List<RecipesGroup> entityListToModelList(List<? extends RecipesGroupEntity> entity) {
        if ( entity == null ) {
            return null;
        }

        // A null list yields null, and an empty list yields an empty one. The result is sized to
        // the input, and a null element comes back as null because entityToModel passes null
        // through.
        List<RecipesGroup> list = new ArrayList<RecipesGroup>( entity.size() );
        for ( RecipesGroupEntity recipesGroupEntity : entity ) {
            list.add( entityToModel( recipesGroupEntity ) );
        }

        return list;
    }

    @Override
    public List<RecipesGroupEntity> modelListToEntityList(List<? extends RecipesGroup> model) {
        if ( model == null ) {
            return null;
        }

        // Works like entityListToModelList, in the other direction.
        List<RecipesGroupEntity> list = new ArrayList<RecipesGroupEntity>( model.size() );
        for ( RecipesGroup recipesGroup : model ) {
            list.add( modelToEntity( recipesGroup ) );
        }

        return list;
    }
}
