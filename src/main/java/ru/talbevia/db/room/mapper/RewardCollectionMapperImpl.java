/*
 * Converts reward collections both ways between the stored entity and the model, copying the id,
 * name, description, icon URL and reward type field by field. Every field is a direct copy, so no
 * helper mapper is needed. The list methods reuse the single-item methods and keep element order.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.RewardCollection;
import ru.talbevia.db.room.entity.RewardCollectionEntity;

public class RewardCollectionMapperImpl implements RewardCollectionMapper {

    @Override
    public RewardCollection entityToModel(RewardCollectionEntity rewardCollectionEntity) {
        // A null entity yields null, and this also carries through the list conversion, which
        // turns a null element into a null entry.
        if ( rewardCollectionEntity == null ) {
            return null;
        }

        RewardCollection rewardCollection = new RewardCollection();

        rewardCollection.setId( rewardCollectionEntity.getId() );
        rewardCollection.setName( rewardCollectionEntity.getName() );
        rewardCollection.setDescription( rewardCollectionEntity.getDescription() );
        rewardCollection.setIconUrl( rewardCollectionEntity.getIconUrl() );
        // Reward type is handed over unchanged, so both classes must declare an assignable type
        // for it.
        rewardCollection.setRewardType( rewardCollectionEntity.getRewardType() );

        return rewardCollection;
    }

    @Override
    public RewardCollectionEntity modelToEntity(RewardCollection rewardCollection) {
        if ( rewardCollection == null ) {
            return null;
        }

        // A new entity is created on each call rather than updating an existing one, so its
        // identity comes only from the copied id.
        RewardCollectionEntity rewardCollectionEntity = new RewardCollectionEntity();

        rewardCollectionEntity.setId( rewardCollection.getId() );
        rewardCollectionEntity.setName( rewardCollection.getName() );
        rewardCollectionEntity.setDescription( rewardCollection.getDescription() );
        rewardCollectionEntity.setIconUrl( rewardCollection.getIconUrl() );
        rewardCollectionEntity.setRewardType( rewardCollection.getRewardType() );

        return rewardCollectionEntity;
    }

    @Override
    public List<RewardCollection> entityListToModelList(List<? extends RewardCollectionEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Sized to the input, so a null list returns null and an empty list returns an empty one.
        List<RewardCollection> list = new ArrayList<RewardCollection>( entityList.size() );
        for ( RewardCollectionEntity rewardCollectionEntity : entityList ) {
            list.add( entityToModel( rewardCollectionEntity ) );
        }

        return list;
    }

    @Override
    public List<RewardCollectionEntity> modelListToEntityList(List<? extends RewardCollection> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<RewardCollectionEntity> list = new ArrayList<RewardCollectionEntity>( modelList.size() );
        for ( RewardCollection rewardCollection : modelList ) {
            list.add( modelToEntity( rewardCollection ) );
        }

        return list;
    }
}
