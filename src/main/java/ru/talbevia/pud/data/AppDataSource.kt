/*
 * Declares every account operation as a suspend function except getUserAsFlow, so callers need a
 * coroutine for all but that one. The requests that send a code return a String. The confirm calls
 * and changePasswordByPhone take a phone number or e-mail address back together with a second
 * value.
 */
package ru.talbevia.pud.data

import kotlinx.coroutines.flow.Flow
import ru.talbevia.pud.data.models.User

/** The signed-in user and the account calls of the server (AuthRepositoryImpl). */
interface AppDataSource {

    suspend fun authorization(login: String, password: String): User

    /**
     * Takes fifteen arguments in a fixed order, and eight of them are Strings, so two swapped
     * fields still compile; named arguments at call sites avoid that.
     */
    suspend fun register(
        login: String,
        password: String,
        lastName: String,
        firstName: String,
        middleName: String,
        phone: String,
        email: String,
        birthDate: String,
        gender: Int,
        notifyByEmail: Boolean,
        notifyBySms: Boolean,
        notifyByPush: Boolean,
        serviceTerms: Boolean,
        confidentialityTerms: Boolean,
        dataTerms: Boolean,
    ): User

    suspend fun confirmSmsCode(phone: String, code: String): String

    suspend fun sendSmsCode(phone: String): String

    fun getUserAsFlow(): Flow<User?>

    suspend fun getUser(): User?

    suspend fun saveUser(user: User)

    /** Forgets the stored session. */
    suspend fun clear()

    suspend fun sendEmailCodeChangePassword(email: String): String

    suspend fun confirmEmailCodeChangePassword(email: String, tempPassword: String): String

    suspend fun confirmSmsCodeChangePassword(phone: String, tempPassword: String): String

    suspend fun sendSmsCodeChangePassword(phone: String): String

    suspend fun changePasswordByPhone(phone: String, newPassword: String)

    suspend fun sendSmsCodeUpdatePhone(phone: String): String

    suspend fun updatePassword(user: User, oldPassword: String, newPassword: String): User

    suspend fun confirmSmsCodeUpdatePhone(phone: String, smsCode: String): String
}
