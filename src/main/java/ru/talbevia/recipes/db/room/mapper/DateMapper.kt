/*
 * A Room type converter between Date and epoch milliseconds stored as a Long, with null passing
 * through as null in both directions. For example, 1000L becomes Date(1000), and that Date
 * converts back to 1000L.
 */
package ru.talbevia.recipes.db.room.mapper

import androidx.room.TypeConverter
import java.util.Date

internal abstract class DateMapper {
    @TypeConverter
    fun entityToModel(entity: Long?): Date? {
        return if (entity != null) {
            Date(entity)
        } else {
            null
        }
    }

    @TypeConverter
    fun modelToEntity(date: Date?): Long? {
        return date?.time
    }
}
