/*
 * Converts comment entities from the API into CommentModel objects, singly or as a list; the list
 * method reuses the single-item method for each element. Every field is copied as is except the
 * creation date, which is parsed from text into a Date.
 */
package ru.talbevia.shops.api.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ru.talbevia.shops.api.model.CommentEntity;
import ru.talbevia.shops.model.CommentModel;

public class CommentMapperImpl implements CommentMapper {

    @Override
    public CommentModel entityToModel(CommentEntity response) {
        if ( response == null ) {
            return null;
        }

        CommentModel commentModel = new CommentModel();

        commentModel.setComment( response.getComment() );
        commentModel.setRating( response.getRating() );
        commentModel.setLowerBound( response.getLowerBound() );
        commentModel.setUpperBound( response.getUpperBound() );
        commentModel.setCommentId( response.getCommentId() );
        commentModel.setFullName( response.getFullName() );
        // Each call creates a new SimpleDateFormat in the default time zone. parse reads from the
        // start and ignores trailing text after the seconds. An unparseable date throws a
        // RuntimeException, which also aborts entityListToModelList. A null date leaves
        // dateCreated unset.
        try {
            if ( response.getDateCreated() != null ) {
                commentModel.setDateCreated( new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" ).parse( response.getDateCreated() ) );
            }
        }
        catch ( ParseException e ) {
            throw new RuntimeException( e );
        }

        return commentModel;
    }

    @Override
    public List<CommentModel> entityListToModelList(List<CommentEntity> response) {
        if ( response == null ) {
            return null;
        }

        List<CommentModel> list = new ArrayList<CommentModel>( response.size() );
        for ( CommentEntity commentEntity : response ) {
            list.add( entityToModel( commentEntity ) );
        }

        return list;
    }
}
