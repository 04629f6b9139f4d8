package unnamed

import ru.talbevia.pud.data.AppDataSource

/** The phone numbers of the sign-in and code screens, as the server takes them. */
class PhoneFormatter(private val repository: AppDataSource) {
    companion object {
        /** The digits of a typed number ("+7 (999) 123-45-67" -> "79991234567"). */
        fun normalize(phone: String): String = phone.filter(Char::isDigit)
    }
}
