/*
 * Stores dates as nullable epoch milliseconds and reads them back, keeping null as null.
 */
package ru.talbevia.db.room.mapper

import java.util.Date

abstract class DateMapper {
    
    fun entityToModel(entity: Long?): Date? =
        entity?.let {
            Date(entity)
        }
    
    fun modelToEntity(date: Date?): Long? = date?.time
}
