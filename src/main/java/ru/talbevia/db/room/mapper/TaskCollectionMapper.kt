/*
 * Declares the BaseMapper pairing that converts TaskCollection models and TaskCollectionEntity
 * rows in both directions.
 */
package ru.talbevia.db.room.mapper

import ru.talbevia.db.model.TaskCollection
import ru.talbevia.db.room.entity.TaskCollectionEntity
import ru.talbevia.db.room.mapper.base.BaseMapper

interface TaskCollectionMapper: BaseMapper<TaskCollection, TaskCollectionEntity>
