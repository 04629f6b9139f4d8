/*
 * Converts the API's notification channel flags into UserSettings.ConnectiveSettings, copying the
 * SMS, push and email booleans one to one. A null entity yields null, not settings with every
 * channel off.
 */
package ru.talbevia.app.api.mapper;

import ru.talbevia.app.api.model.ConnectiveWayEntity;
import ru.talbevia.db.model.UserSettings;

public class ConnectiveWayMapperImpl extends ConnectiveWayMapper {

    @Override
    public UserSettings.ConnectiveSettings entityToModel(ConnectiveWayEntity entity) {
        if ( entity == null ) {
            return null;
        }

        UserSettings.ConnectiveSettings connectiveSettings = new UserSettings.ConnectiveSettings();

        connectiveSettings.setSmsEnable( entity.isSmsEnable() );
        connectiveSettings.setPushEnable( entity.isPushEnable() );
        connectiveSettings.setEmailEnable( entity.isEmailEnable() );

        return connectiveSettings;
    }
}
