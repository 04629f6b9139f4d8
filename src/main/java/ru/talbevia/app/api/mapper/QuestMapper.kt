/*
 * Maps tasks from the task list API response into Quest objects, either one at a time or as a full
 * list.
 */
package ru.talbevia.app.api.mapper

import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers
import ru.talbevia.app.api.model.GetTaskListResponse
import ru.talbevia.db.model.Quest

@Mapper
abstract class QuestMapper {

    companion object {
        val INSTANCE: QuestMapper = Mappers.getMapper(QuestMapper::class.java)
    }

    abstract fun entityToModel(entity: GetTaskListResponse.Task): Quest
    /**
     * Uses entityToModel for each element.
     */
    abstract fun entityListToModelList(entity: List<GetTaskListResponse.Task>): List<Quest>
}
