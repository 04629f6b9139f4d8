/*
 * Converts reward entries from a reward-list response into ModelReward objects, singly or as a
 * list, copying each field under the same name. The list method calls entityToModel for each
 * element. A null entry in the input therefore gives a null entry at the same position, while a
 * null list gives null rather than an empty list.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetRewardListResponse;
import ru.talbevia.app.model.ModelReward;

public class RewardMapperImpl extends RewardMapper {

    /**
     * Converter for the received date, fetched through Mappers.getMapper once for each mapper
     * instance.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public ModelReward entityToModel(GetRewardListResponse.Reward entity) {
        if ( entity == null ) {
            return null;
        }

        ModelReward modelReward = new ModelReward();

        modelReward.setName( entity.getName() );
        modelReward.setId( entity.getId() );
        modelReward.setExternalId( entity.getExternalId() );
        modelReward.setDescription( entity.getDescription() );
        modelReward.setActive( entity.isActive() );
        modelReward.setIconUrl( entity.getIconUrl() );
        modelReward.setTaskCollectionId( entity.getTaskCollectionId() );
        modelReward.setTaskCollectionName( entity.getTaskCollectionName() );
        modelReward.setRewardType( entity.getRewardType() );
        modelReward.setRewardTypeName( entity.getRewardTypeName() );
        modelReward.setMedal( entity.getMedal() );
        modelReward.setMedalName( entity.getMedalName() );
        modelReward.setMedalIconURL( entity.getMedalIconURL() );
        modelReward.setMedalDescription( entity.getMedalDescription() );
        // This is the only field that goes through a conversion. Its result, including for a
        // missing date, is whatever dateMapper returns.
        modelReward.setReceivedDate( dateMapper.entityToModel( entity.getReceivedDate() ) );

        return modelReward;
    }

    @Override
    public List<ModelReward> entityListToModelList(List<GetRewardListResponse.Reward> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<ModelReward> list = new ArrayList<ModelReward>( entityList.size() );
        for ( GetRewardListResponse.Reward reward : entityList ) {
            list.add( entityToModel( reward ) );
        }

        return list;
    }
}
