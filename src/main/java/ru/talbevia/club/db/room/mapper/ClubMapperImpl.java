/*
 * Copies club data between the database entity and the app's model, one field at a time in each
 * direction. The two list methods apply the single-object conversions element by element. The only
 * field whose type changes is the discount date: a java.util.Date on the model side and a nullable
 * number on the entity side. A null input gives a null output at every level, both for single
 * objects and for lists.
 */
package ru.talbevia.club.db.room.mapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.talbevia.club.db.room.model.ClubEntity;
import ru.talbevia.club.model.ClubModel;

/**
 * Converts clubs field by field in both directions; the discount date is kept as epoch millis in
 * the entity.
 */
public class ClubMapperImpl implements ClubMapper {

    @Override
    public ClubModel entityToModel(ClubEntity clubEntity) {
        if ( clubEntity == null ) {
            return null;
        }

        ClubModel clubModel = new ClubModel();

        clubModel.setId( clubEntity.getId() );
        clubModel.setName( clubEntity.getName() );
        clubModel.setExternalId( clubEntity.getExternalId() );
        clubModel.setListPurpose( clubEntity.getListPurpose() );
        clubModel.setListPurposeName( clubEntity.getListPurposeName() );
        clubModel.setDescription( clubEntity.getDescription() );
        clubModel.setImage( clubEntity.getImage() );
        clubModel.setListMember( clubEntity.isListMember() );
        clubModel.setDiscount( clubEntity.getDiscount() );
        // A null date is skipped rather than converted, so the model keeps whatever dateDiscount a
        // new ClubModel starts with.
        if ( clubEntity.getDateDiscount() != null ) {
            // Wraps the stored millisecond count in a Date. Calling getTime() on that Date returns
            // the same number, so converting to a model and back keeps the value unchanged.
            clubModel.setDateDiscount( new Date( clubEntity.getDateDiscount() ) );
        }
        clubModel.setSettingId( clubEntity.getSettingId() );

        return clubModel;
    }

    @Override
    public ClubEntity modelToEntity(ClubModel clubModel) {
        if ( clubModel == null ) {
            return null;
        }

        ClubEntity clubEntity = new ClubEntity();

        clubEntity.setId( clubModel.getId() );
        clubEntity.setName( clubModel.getName() );
        clubEntity.setExternalId( clubModel.getExternalId() );
        clubEntity.setListPurpose( clubModel.getListPurpose() );
        clubEntity.setListPurposeName( clubModel.getListPurposeName() );
        clubEntity.setDescription( clubModel.getDescription() );
        clubEntity.setImage( clubModel.getImage() );
        clubEntity.setListMember( clubModel.isListMember() );
        clubEntity.setDiscount( clubModel.getDiscount() );
        // Mirrors the check in entityToModel: with no date, the entity's dateDiscount setter is
        // never called.
        if ( clubModel.getDateDiscount() != null ) {
            clubEntity.setDateDiscount( clubModel.getDateDiscount().getTime() );
        }
        clubEntity.setSettingId( clubModel.getSettingId() );

        return clubEntity;
    }

    @Override
    public List<ClubModel> entityListToModelList(List<? extends ClubEntity> entityList) {
        // A null list yields null, not an empty list. An empty list yields a new empty list.
        if ( entityList == null ) {
            return null;
        }

        // Presized to the input length. Each element goes through entityToModel, so order is kept
        // and a null element becomes a null entry.
        List<ClubModel> list = new ArrayList<ClubModel>( entityList.size() );
        for ( ClubEntity clubEntity : entityList ) {
            list.add( entityToModel( clubEntity ) );
        }

        return list;
    }

    @Override
    public List<ClubEntity> modelListToEntityList(List<? extends ClubModel> modelList) {
        if ( modelList == null ) {
            return null;
        }

        // Same shape as entityListToModelList: one output entry per input in the same order, with
        // null elements staying null.
        List<ClubEntity> list = new ArrayList<ClubEntity>( modelList.size() );
        for ( ClubModel clubModel : modelList ) {
            list.add( modelToEntity( clubModel ) );
        }

        return list;
    }
}
