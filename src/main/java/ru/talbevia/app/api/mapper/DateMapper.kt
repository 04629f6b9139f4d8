package ru.talbevia.app.api.mapper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Converts the service's date strings ("yyyy-MM-ddTHH:mm:ss", anything after the seconds is
 * ignored, or a bare "yyyy-MM-dd") to Date and back. null and unreadable strings give null.
 */
abstract class DateMapper {

    fun entityToModel(entity: String?): Date? {
        if (entity.isNullOrEmpty()) return null
        for (pattern in arrayOf(DATE_TIME_PATTERN, DATE_PATTERN)) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(entity)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    fun modelToEntity(date: Date?): String? =
        date?.let { SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(it) }

    private companion object {
        const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
