package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.core.params.ChangePasswordByEmailCodeParam
import ru.talbevia.pud.core.params.ChangePasswordByEmailConfirmParam
import ru.talbevia.pud.core.params.ChangePasswordByPhoneCodeParam
import ru.talbevia.pud.core.params.ChangePasswordByPhoneConfirmParam
import ru.talbevia.pud.core.params.ConfirmUpdatePhoneParam
import ru.talbevia.pud.core.params.RegistrationConfirmParam
import ru.talbevia.pud.core.params.UpdatePhoneCodeParam
import ru.talbevia.pud.api.models.request.contact.UpdateContactEmailRequest
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.repository.ContactRepositoryImpl

// The phone flow's requests, one per step: each code request returns the token the confirmation
// sends back with the entered code, and each confirmation returns the token of the next step.

/** Sends the code of a password change by phone. */
class PhoneRepository(private val repository: AppDataSource) : UseCase<ChangePasswordByPhoneCodeParam, String>() {
    override suspend fun execute(params: ChangePasswordByPhoneCodeParam): String =
        repository.sendSmsCodeChangePassword(params.phone)
}

/** Sends the code of a password change by e-mail. */
class CountryRepository(private val repository: AppDataSource) : UseCase<ChangePasswordByEmailCodeParam, String>() {
    override suspend fun execute(params: ChangePasswordByEmailCodeParam): String =
        repository.sendEmailCodeChangePassword(params.email)
}

/** Sends the code that confirms a new phone number. */
class PhoneStorage(private val repository: AppDataSource) : UseCase<UpdatePhoneCodeParam, String>() {
    override suspend fun execute(params: UpdatePhoneCodeParam): String =
        repository.sendSmsCodeUpdatePhone(params.phone)
}

/** Checks the registration code. */
class CodeRepository(private val repository: AppDataSource) : UseCase<RegistrationConfirmParam, String>() {
    override suspend fun execute(params: RegistrationConfirmParam): String =
        repository.confirmSmsCode(params.token, params.code)
}

/** Checks the code of a password change by phone. */
class CodeTimer(private val repository: AppDataSource) : UseCase<ChangePasswordByPhoneConfirmParam, String>() {
    override suspend fun execute(params: ChangePasswordByPhoneConfirmParam): String =
        repository.confirmSmsCodeChangePassword(params.token, params.code)
}

/** Checks the code of a password change by e-mail. */
class CodeSender(private val repository: AppDataSource) : UseCase<ChangePasswordByEmailConfirmParam, String>() {
    override suspend fun execute(params: ChangePasswordByEmailConfirmParam): String =
        repository.confirmEmailCodeChangePassword(params.token, params.code)
}

/** Checks the code of a phone change. */
class CodeValidator(private val repository: AppDataSource) : UseCase<ConfirmUpdatePhoneParam, String>() {
    override suspend fun execute(params: ConfirmUpdatePhoneParam): String =
        repository.confirmSmsCodeUpdatePhone(params.token, params.code)
}

/**
 * After a confirmed phone change: the cached contact is dropped, so the next read fetches it
 * with the new number.
 */
class AnalyticsTracker(private val repository: ContactRepositoryImpl) : UseCase<PhoneParam, Unit>() {
    override suspend fun execute(params: PhoneParam) = repository.clear()
}

/** Asks the server to change the contact's e-mail address (it sends a confirmation). */
class ErrorMapper(private val repository: ContactRepositoryImpl) : UseCase<UpdateContactEmailRequest, Unit>() {
    override suspend fun execute(params: UpdateContactEmailRequest) = repository.requestEmailAddressUpdate(params)
}
