package unnamed

import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.AppDataSource

/** The new password of the phone password change, and the token the code check returned. */
data class ConfirmPhoneParams(val newPassword: String, val token: String)

/** Sets the new password of the phone password change (the request carries the flow's token). */
class PasswordRepository(private val repository: AppDataSource) : UseCase<ConfirmPhoneParams, Unit>() {
    override suspend fun execute(params: ConfirmPhoneParams) {
        repository.changePasswordByPhone(params.token, params.newPassword)
    }
}
