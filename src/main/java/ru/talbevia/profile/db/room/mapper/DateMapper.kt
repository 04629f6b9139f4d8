/*
 * Stores dates as epoch milliseconds and restores them, passing null through.
 */
package ru.talbevia.profile.db.room.mapper

import java.util.Date

open class DateMapper {

    fun entityToModel(entity: Long?): Date? = entity?.let {
        Date(it)
    }

    fun modelToEntity(model: Date?): Long? = model?.time

}
