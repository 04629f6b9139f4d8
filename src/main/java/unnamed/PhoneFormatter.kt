package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.core.params.RegistrationCodeParam
import ru.talbevia.pud.data.AppDataSource

/**
 * Sends the registration code to a phone (returns the token its check sends back); its companion
 * gives the phone numbers of the sign-in and code screens as the server takes them.
 */
class PhoneFormatter(private val repository: AppDataSource) : UseCase<RegistrationCodeParam, String>() {
    override suspend fun execute(params: RegistrationCodeParam): String = repository.sendSmsCode(params.phone)

    companion object {
        /** The digits of a typed number ("+7 (999) 123-45-67" -> "79991234567"). */
        fun normalize(phone: String): String = phone.filter(Char::isDigit)
    }
}

/** The typed number as the server takes it: its digits. */
fun String.phoneNumber(): String = PhoneFormatter.normalize(this)
