/*
 * Converts task collections both ways between the stored entity and the model. The name, id, icon
 * URL and new flag are copied directly, and the start and finish dates pass through a DateMapper.
 * The list methods apply the single-item methods per element and return null for a null list.
 */
package ru.talbevia.db.room.mapper;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import ru.talbevia.db.model.TaskCollection;
import ru.talbevia.db.room.entity.TaskCollectionEntity;

public class TaskCollectionMapperImpl implements TaskCollectionMapper {

    /**
     * One DateMapper from MapStruct's Mappers factory serves all four date conversions in this
     * class.
     */
    private final DateMapper dateMapper = Mappers.getMapper( DateMapper.class );

    @Override
    public TaskCollection entityToModel(TaskCollectionEntity taskCollectionEntity) {
        if ( taskCollectionEntity == null ) {
            return null;
        }

        TaskCollection taskCollection = new TaskCollection();

        taskCollection.setName( taskCollectionEntity.getName() );
        taskCollection.setId( taskCollectionEntity.getId() );
        taskCollection.setIconUrl( taskCollectionEntity.getIconUrl() );
        // Start and finish are converted separately with no check on their order, and a missing
        // date is handled however DateMapper handles it.
        taskCollection.setStartDate( dateMapper.entityToModel( taskCollectionEntity.getStartDate() ) );
        taskCollection.setFinishDate( dateMapper.entityToModel( taskCollectionEntity.getFinishDate() ) );
        taskCollection.setNew( taskCollectionEntity.isNew() );

        return taskCollection;
    }

    @Override
    public TaskCollectionEntity modelToEntity(TaskCollection taskCollection) {
        if ( taskCollection == null ) {
            return null;
        }

        // Builds a fresh entity on each call, and the model is only read.
        TaskCollectionEntity taskCollectionEntity = new TaskCollectionEntity();

        taskCollectionEntity.setId( taskCollection.getId() );
        taskCollectionEntity.setName( taskCollection.getName() );
        taskCollectionEntity.setIconUrl( taskCollection.getIconUrl() );
        taskCollectionEntity.setStartDate( dateMapper.modelToEntity( taskCollection.getStartDate() ) );
        taskCollectionEntity.setFinishDate( dateMapper.modelToEntity( taskCollection.getFinishDate() ) );
        taskCollectionEntity.setNew( taskCollection.isNew() );

        return taskCollectionEntity;
    }

    @Override
    public List<TaskCollection> entityListToModelList(List<? extends TaskCollectionEntity> entityList) {
        if ( entityList == null ) {
            return null;
        }

        // Pre-sized to the input, with each element converted through entityToModel in order.
        List<TaskCollection> list = new ArrayList<TaskCollection>( entityList.size() );
        for ( TaskCollectionEntity taskCollectionEntity : entityList ) {
            list.add( entityToModel( taskCollectionEntity ) );
        }

        return list;
    }

    @Override
    public List<TaskCollectionEntity> modelListToEntityList(List<? extends TaskCollection> modelList) {
        if ( modelList == null ) {
            return null;
        }

        List<TaskCollectionEntity> list = new ArrayList<TaskCollectionEntity>( modelList.size() );
        for ( TaskCollection taskCollection : modelList ) {
            // Null models become null entries, since modelToEntity returns null for null.
            list.add( modelToEntity( taskCollection ) );
        }

        return list;
    }
}
