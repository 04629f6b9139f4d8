/*
 * Converts quests both ways between the stored entity and the model by copying the id, name,
 * description, status code and task collection id directly, with no date or nested conversion. The
 * list methods call the single-item methods per element and return null for a null list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.db.model.Quest;
import ru.talbevia.db.room.entity.QuestEntity;

public class QuestMapperImpl implements QuestMapper {

    @Override
    public Quest entityToModel(QuestEntity questEntity) {
        // Null in, null out.
        if ( questEntity == null ) {
            return null;
        }

        Quest quest = new Quest();

        quest.setId( questEntity.getId() );
        quest.setQuestName( questEntity.getQuestName() );
        quest.setQuestDescription( questEntity.getQuestDescription() );
        // The status code is copied as is, and any meaning given to it is left to callers.
        quest.setStatusCode( questEntity.getStatusCode() );
        // Only the task collection id is copied, and no task collection object is converted here.
        quest.setTaskCollectionId( questEntity.getTaskCollectionId() );

        return quest;
    }

    @Override
    public QuestEntity modelToEntity(Quest quest) {
        if ( quest == null ) {
            return null;
        }

        QuestEntity questEntity = new QuestEntity();

        questEntity.setId( quest.getId() );
        questEntity.setQuestName( quest.getQuestName() );
        questEntity.setQuestDescription( quest.getQuestDescription() );
        questEntity.setStatusCode( quest.getStatusCode() );
        questEntity.setTaskCollectionId( quest.getTaskCollectionId() );

        return questEntity;
    }

    @Override
    public List<Quest> entityListToModelList(List<? extends QuestEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Pre-sized to the input length, so an empty input gives an empty list.
        List<Quest> list = new ArrayList<Quest>( entityList.size() );
        for ( QuestEntity questEntity : entityList ) {
            list.add( entityToModel( questEntity ) );
        }

        return list;
    }

    @Override
    public List<QuestEntity> modelListToEntityList(List<? extends Quest> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<QuestEntity> list = new ArrayList<QuestEntity>( modelList.size() );
        for ( Quest quest : modelList ) {
            list.add( modelToEntity( quest ) );
        }

        return list;
    }
}
