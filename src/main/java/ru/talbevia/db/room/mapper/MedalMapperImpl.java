/*
 * Converts medals both ways between the stored entity and the model, copying the id, name, image
 * and description directly and passing the received date through a DateMapper. The list methods
 * call the single-item methods once per element, so all date handling stays in one place.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.Medal;
import ru.talbevia.db.room.entity.MedalEntity;

public class MedalMapperImpl implements MedalMapper {

    /**
     * Obtained once per mapper instance through MapStruct's Mappers factory, and used by both
     * directions for the received date.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public Medal entityToModel(MedalEntity medalEntity) {
        // A null entity maps to null, so callers need not check before converting.
        if ( medalEntity == null ) {
            return null;
        }

        Medal medal = new Medal();

        medal.setId( medalEntity.getId() );
        medal.setMedalName( medalEntity.getMedalName() );
        medal.setMedalImage( medalEntity.getMedalImage() );
        medal.setMedalDescription( medalEntity.getMedalDescription() );
        // The date is the only field converted rather than copied, and its form in each type
        // depends on DateMapper.
        medal.setMedalReceivedDate( dateMapper.entityToModel( medalEntity.getMedalReceivedDate() ) );

        return medal;
    }

    @Override
    public MedalEntity modelToEntity(Medal medal) {
        if ( medal == null ) {
            return null;
        }

        MedalEntity medalEntity = new MedalEntity();

        medalEntity.setId( medal.getId() );
        medalEntity.setMedalName( medal.getMedalName() );
        medalEntity.setMedalImage( medal.getMedalImage() );
        medalEntity.setMedalDescription( medal.getMedalDescription() );
        medalEntity.setMedalReceivedDate( dateMapper.modelToEntity( medal.getMedalReceivedDate() ) );

        return medalEntity;
    }

    @Override
    public List<Medal> entityListToModelList(List<? extends MedalEntity> entityList) {
        // Null in gives null out, and an empty list gives a new empty list.
        if ( entityList == null ) {
            return null;
        }

        List<Medal> list = new ArrayList<Medal>( entityList.size() );
        for ( MedalEntity medalEntity : entityList ) {
            list.add( entityToModel( medalEntity ) );
        }

        return list;
    }

    @Override
    public List<MedalEntity> modelListToEntityList(List<? extends Medal> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<MedalEntity> list = new ArrayList<MedalEntity>( modelList.size() );
        for ( Medal medal : modelList ) {
            list.add( modelToEntity( medal ) );
        }

        return list;
    }
}
