/*
 * Converts task collections from a list response into TaskCollection records. Name, id and icon
 * URL are copied directly, while the start and finish dates pass through DateMapper. The list
 * method maps each element with entityToModel in input order, so an empty list gives an empty list
 * and a null list gives null.
 */
package ru.talbevia.app.api.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.app.api.model.GetTaskCollectionListResponse;
import ru.talbevia.db.model.TaskCollection;

public class TaskCollectionMapperImpl extends TaskCollectionMapper {

    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public TaskCollection entityToModel(GetTaskCollectionListResponse.TaskCollection entity) {
        if ( entity == null ) {
            return null;
        }

        TaskCollection taskCollection = new TaskCollection();

        taskCollection.setName( entity.getName() );
        taskCollection.setId( entity.getId() );
        taskCollection.setIconUrl( entity.getIconUrl() );
        // Both dates use the same dateMapper, so one rule converts them.
        taskCollection.setStartDate( dateMapper.entityToModel( entity.getStartDate() ) );
        taskCollection.setFinishDate( dateMapper.entityToModel( entity.getFinishDate() ) );

        return taskCollection;
    }

    @Override
    public List<TaskCollection> entityListToModelList(List<GetTaskCollectionListResponse.TaskCollection> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<TaskCollection> list = new ArrayList<TaskCollection>( entityList.size() );
        for ( GetTaskCollectionListResponse.TaskCollection taskCollection : entityList ) {
            list.add( entityToModel( taskCollection ) );
        }

        return list;
    }
}
