/*
 * Converts between the stored AuthInfoEntity and the AuthInfo model, either one object at a time
 * or a whole list. Both directions copy the same three fields: id, sessionId and userId. The list
 * methods hand each element to the single-object methods, so they follow the same null rules. A
 * null argument at either level returns null rather than an empty object or list.
 */
package ru.talbevia.auth.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.auth.db.room.entity.AuthInfoEntity;
import ru.talbevia.auth.model.AuthInfo;

public class AuthInfoMapperImpl implements AuthInfoMapper {

    @Override
    public AuthInfo entityToModel(AuthInfoEntity authInfoEntity) {
        if ( authInfoEntity == null ) {
            return null;
        }

        AuthInfo authInfo = new AuthInfo();

        // The id is copied only when it is non-null, so a missing id leaves the model's id as its
        // no-argument constructor set it. The two other fields are copied even when they are null.
        if ( authInfoEntity.getId() != null ) {
            authInfo.setId( authInfoEntity.getId() );
        }
        authInfo.setSessionId( authInfoEntity.getSessionId() );
        authInfo.setUserId( authInfoEntity.getUserId() );

        return authInfo;
    }

    @Override
    public AuthInfoEntity modelToEntity(AuthInfo authInfo) {
        if ( authInfo == null ) {
            return null;
        }

        AuthInfoEntity authInfoEntity = new AuthInfoEntity();

        // This uses the same rule as entityToModel: a null model id is not written onto the new
        // entity, so the entity keeps its constructor's id.
        if ( authInfo.getId() != null ) {
            authInfoEntity.setId( authInfo.getId() );
        }
        authInfoEntity.setSessionId( authInfo.getSessionId() );
        authInfoEntity.setUserId( authInfo.getUserId() );

        return authInfoEntity;
    }

    @Override
    public List<AuthInfo> entityListToModelList(List<? extends AuthInfoEntity> authInfoEntities) {
        if ( authInfoEntities == null ) {
            return null;
        }

        // The list is sized to the input. A null element becomes a null entry instead of being
        // skipped, because entityToModel returns null for it. For example, [e1, null] becomes [m1,
        // null], so output order and length match the input.
        List<AuthInfo> list = new ArrayList<AuthInfo>( authInfoEntities.size() );
        for ( AuthInfoEntity authInfoEntity : authInfoEntities ) {
            list.add( entityToModel( authInfoEntity ) );
        }

        return list;
    }

    @Override
    public List<AuthInfoEntity> modelListToEntityList(List<? extends AuthInfo> authInfos) {
        if ( authInfos == null ) {
            return null;
        }

        // Like entityListToModelList, this keeps one output slot per input element in the same
        // order, and null elements stay null.
        List<AuthInfoEntity> list = new ArrayList<AuthInfoEntity>( authInfos.size() );
        for ( AuthInfo authInfo : authInfos ) {
            list.add( modelToEntity( authInfo ) );
        }

        return list;
    }
}
