package unnamed

import android.view.View
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/** Phone numbers as the shop sheet shows them. */
object PhoneUtils {
    /** The digits of phone, without spaces, brackets, dashes or "+". */
    fun normalize(phone: String): String = phone.filter(Char::isDigit)
}

object DateParser {
    /** text read by format, or null when it can't be read. */
    fun parseOrNull(format: DateFormat, text: String?): Date? =
        text?.let { try { format.parse(it) } catch (e: ParseException) { null } }
}

object DateConverter {
    /** The hours and minutes of date on the first day of the epoch, so times of day compare. */
    fun toTimeOfDay(date: Date): Date {
        val source = Calendar.getInstance().apply { time = date }
        return Calendar.getInstance().apply {
            clear()
            set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, source.get(Calendar.MINUTE))
        }.time
    }
}

/** action on a tap, once per 300 ms. */
fun View.onClick(action: () -> Unit) = setOnClickListener(DebouncedClickListener(action))
