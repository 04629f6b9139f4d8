/*
 * Turns server club entities into ClubModel objects, one at a time or as a list. The list method
 * loops over the input and delegates each element to entityToModel, so both share the same null
 * rules.
 */
package ru.talbevia.club.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.club.api.model.ClubEntity;
import ru.talbevia.club.model.ClubModel;

/**
 * Copies the server's club fields onto a new ClubModel; discount data stays unset.
 */
public class ClubMapperImpl implements ClubMapper {

    @Override
    public List<ClubModel> entityListToModelList(List<ClubEntity> response) {
        // A null list gives null rather than an empty list, so callers must handle both.
        if ( response == null ) {
            return null;
        }

        List<ClubModel> list = new ArrayList<ClubModel>( response.size() );
        // Order and length are kept, and a null element maps to a null entry in the result.
        for ( ClubEntity clubEntity : response ) {
            list.add( entityToModel( clubEntity ) );
        }

        return list;
    }

    @Override
    public ClubModel entityToModel(ClubEntity response) {
        if ( response == null ) {
            return null;
        }

        ClubModel clubModel = new ClubModel();

        clubModel.setId( response.getId() );
        clubModel.setName( response.getName() );
        clubModel.setExternalId( response.getExternalId() );
        clubModel.setListPurpose( response.getListPurpose() );
        clubModel.setListPurposeName( response.getListPurposeName() );
        clubModel.setDescription( response.getDescription() );
        clubModel.setImage( response.getImage() );
        // Membership is copied as the entity reports it, through isListMember.
        clubModel.setListMember( response.isListMember() );

        return clubModel;
    }
}
