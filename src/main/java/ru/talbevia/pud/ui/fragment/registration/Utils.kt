package ru.talbevia.pud.ui.fragment.registration

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

object Utils {
    /**
     * The date picker's selection (UTC midnight, in milliseconds) as the form shows and sends it:
     * "d MMMM yyyy" in the default locale, e.g. "5 March 1990".
     */
    fun reformatDate(millis: Long): String? =
        Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
            .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()))
}
