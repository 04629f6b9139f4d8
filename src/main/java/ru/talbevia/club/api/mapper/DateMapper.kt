package ru.talbevia.club.api.mapper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the service's dates ("yyyy-MM-ddTHH:mm:ss", anything after the seconds ignored, or a bare
 * "yyyy-MM-dd"). null and unreadable text give null.
 */
abstract class DateMapper {

    fun entityToModel(entity: String?): Date? {
        if (entity.isNullOrEmpty()) return null
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(entity)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }
}
