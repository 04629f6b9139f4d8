/*
 * Small string and date helpers.
 */
package ru.talbevia.utils.android

import java.util.Calendar
import java.util.Date

fun emptyString(): String = ""

fun daysDifference(date: Date): Int {
    val calendar = Calendar.getInstance()
    val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
    val currentYear = calendar.get(Calendar.YEAR)

    calendar.time = date
    val dateYear = calendar.get(Calendar.YEAR)
    val dateDay = calendar.get(Calendar.DAY_OF_YEAR)

    // Compares day-of-year only within the same year: tomorrow gives 1, yesterday -1, and any
    // other year also gives -1.
    return if (currentYear - dateYear == 0) dateDay - currentDay else -1
}
