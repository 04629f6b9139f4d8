/*
 * Converts task entries from a task-list response into Quest objects, either one at a time or as a
 * list. The list method hands each element to the single-item method, so both follow the same
 * field and null rules.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.talbevia.app.api.model.GetTaskListResponse;
import ru.talbevia.db.model.Quest;

public class QuestMapperImpl extends QuestMapper {

    @Override
    public Quest entityToModel(GetTaskListResponse.Task entity) {
        if ( entity == null ) {
            return null;
        }

        Quest quest = new Quest();

        // The response's name and description go into questName and questDescription. The other
        // three fields keep their names.
        quest.setQuestName( entity.getName() );
        quest.setQuestDescription( entity.getDescription() );
        quest.setId( entity.getId() );
        quest.setStatusCode( entity.getStatusCode() );
        quest.setTaskCollectionId( entity.getTaskCollectionId() );

        return quest;
    }

    @Override
    public List<Quest> entityListToModelList(List<GetTaskListResponse.Task> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // The output keeps the input's order and size. A null element becomes a null entry,
        // because entityToModel returns null for it.
        List<Quest> list = new ArrayList<Quest>( entityList.size() );
        for ( GetTaskListResponse.Task task : entityList ) {
            list.add( entityToModel( task ) );
        }

        return list;
    }
}
