/*
 * Maps task collections from the collection list API response into app TaskCollection objects, one
 * at a time or as a list, through generated code.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetTaskCollectionListResponse
import ru.talbevia.db.model.TaskCollection

@Mapper
abstract class TaskCollectionMapper {

    companion object {
        val INSTANCE: TaskCollectionMapper = Mappers.getMapper(TaskCollectionMapper::class.java)
    }

    abstract fun entityToModel(entity: GetTaskCollectionListResponse.TaskCollection): TaskCollection
    /**
     * Each element goes through entityToModel.
     */
    abstract fun entityListToModelList(entity: List<GetTaskCollectionListResponse.TaskCollection>): List<TaskCollection>
}
