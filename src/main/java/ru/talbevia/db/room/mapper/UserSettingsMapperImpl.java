/*
 * Converts user settings both ways between the stored entity and the model. The id is copied
 * directly, and the settings value is handed to a UserSettingsJsonMapper, so its form in each type
 * depends on that mapper. The list methods apply the single-item methods per element and return
 * null for a null list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.UserSettings;
import ru.talbevia.db.room.entity.UserSettingsEntity;

public class UserSettingsMapperImpl implements UserSettingsMapper {

    /**
     * Mappers.getMapper loads the class named UserSettingsJsonMapperImpl for this type, so that
     * class must stay in this package under that name.
     */
    private final UserSettingsJsonMapper userSettingsJsonMapper = Mappers.getMapper( UserSettingsJsonMapper.class );

    @Override
    public UserSettings entityToModel(UserSettingsEntity userSettingsEntity) {
        if ( userSettingsEntity == null ) {
            return null;
        }

        UserSettings userSettings = new UserSettings();

        userSettings.setId( userSettingsEntity.getId() );
        // Settings is the only converted field, and any exception thrown by the JSON mapper
        // propagates out of this call.
        userSettings.setSettings( userSettingsJsonMapper.entityToModel( userSettingsEntity.getSettings() ) );

        return userSettings;
    }

    @Override
    public UserSettingsEntity modelToEntity(UserSettings userSettings) {
        if ( userSettings == null ) {
            return null;
        }

        UserSettingsEntity userSettingsEntity = new UserSettingsEntity();

        userSettingsEntity.setId( userSettings.getId() );
        userSettingsEntity.setSettings( userSettingsJsonMapper.modelToEntity( userSettings.getSettings() ) );

        return userSettingsEntity;
    }

    @Override
    public List<UserSettings> entityListToModelList(List<? extends UserSettingsEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<UserSettings> list = new ArrayList<UserSettings>( entityList.size() );
        // Each entity converts independently, in input order.
        for ( UserSettingsEntity userSettingsEntity : entityList ) {
            list.add( entityToModel( userSettingsEntity ) );
        }

        return list;
    }

    @Override
    public List<UserSettingsEntity> modelListToEntityList(List<? extends UserSettings> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<UserSettingsEntity> list = new ArrayList<UserSettingsEntity>( modelList.size() );
        for ( UserSettings userSettings : modelList ) {
            list.add( modelToEntity( userSettings ) );
        }

        return list;
    }
}
