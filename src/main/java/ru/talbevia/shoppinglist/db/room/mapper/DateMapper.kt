/*
 * Converts between epoch-millisecond Longs and Date, passing null through unchanged in both
 * directions.
 */
package ru.talbevia.shoppinglist.db.room.mapper

import java.util.Date

abstract class DateMapper {

    fun entityToModel(entity: Long?): Date? {
        return entity?.let {
            Date(it)
        }
    }

    fun modelToEntity(model: Date?): Long? {
        return model?.let {
            it.time
        }
    }
}
