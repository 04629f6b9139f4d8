/*
 * Copies the session id and user id from an AuthInfoEntity into a new AuthInfo.
 */
package ru.talbevia.auth.api.mapper;

import androidx.annotation.Nullable;

import ru.talbevia.auth.api.model.AuthInfoEntity;
import ru.talbevia.auth.model.AuthInfo;

public class AuthInfoMapperImpl implements AuthInfoMapper {
    @Nullable
    @Override
    public AuthInfo entityToModel(@Nullable AuthInfoEntity entity) {
        // Null input yields null, not an empty AuthInfo.
        if (entity == null) {
            return null;
        } else {
            AuthInfo info = new AuthInfo();
            info.setSessionId(entity.getSessionId());
            info.setUserId(entity.getUserId());
            return info;
        }
    }
}
