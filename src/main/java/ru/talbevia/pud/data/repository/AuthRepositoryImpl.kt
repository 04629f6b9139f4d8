/*
 * Connects the app's authentication data source to a remote Api and a local user table. Each
 * network method builds a request object from its arguments and passes the Api reply through
 * handleResponse from BaseRepository. Login, registration and password update then turn the
 * reply's contactId and sessionId into a User. None of these methods store that User. Only
 * saveUser writes a session, and getUser and getUserAsFlow read it back. The phone-update methods
 * depend on that order: a session must already be saved, or they throw AppExceptions.UserNotFound
 * before any request is sent.
 */
package ru.talbevia.pud.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import ru.talbevia.pud.api.Api
import ru.talbevia.pud.api.models.request.auth.AuthRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ChangePasswordRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ConfirmCodeUpdatePhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ConfirmSmsRequest
import ru.talbevia.pud.api.models.request.phoneFlow.PasswordChangeByEmailRequest
import ru.talbevia.pud.api.models.request.phoneFlow.PasswordChangeByPhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.SendSmsRequest
import ru.talbevia.pud.api.models.request.phoneFlow.SendSmsUpdatePhoneRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ValidateTempEmailPasswordRequest
import ru.talbevia.pud.api.models.request.phoneFlow.ValidateTempSmsPasswordRequest
import ru.talbevia.pud.api.models.request.registration.RegistrationRequest
import ru.talbevia.pud.api.models.request.updatePassword.UpdatePasswordRequest
import ru.talbevia.pud.data.AppDataSource
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.db.dao.UserDao
import ru.talbevia.pud.db.dao.UserDao_Impl
import ru.talbevia.utils.exception.AppExceptions
import unnamed.BaseRepository
import unnamed.UserSession

/**
 * Every method here that uses Room casts userDao to UserDao_Impl, so any other UserDao
 * implementation fails with ClassCastException.
 */
class AuthRepositoryImpl(
    private val api: Api,
    private val userDao: UserDao,
): BaseRepository(), AppDataSource {
    override suspend fun authorization(
        login: String,
        password: String
    ): User {
        // The User built from the reply is only returned, not saved, so the caller must call
        // saveUser to keep it. This request, like several others, ends with the same fixed string.
        return handleResponse(
            api.authorization(
                AuthRequest(
                    login,
                    password,
                    "PUD_ID_PLACEHOLDER",
                )
            )
        ).let { User(it.contactId, it.sessionId) }
    }

    override suspend fun register(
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
    ): User {
        // RegistrationRequest takes its arguments by position. A null follows gender, and the
        // notification flags go in push, email, sms order, which differs from this method's
        // parameter order. Keep that mapping in step when either signature changes.
        return handleResponse(
            api.registration(
                RegistrationRequest(
                    login,
                    password,
                    lastName,
                    firstName,
                    middleName,
                    phone,
                    email,
                    birthDate,
                    gender,
                    null,
                    notifyByPush,
                    notifyByEmail,
                    notifyBySms,
                    serviceTerms,
                    confidentialityTerms,
                    dataTerms,
                    "PUD_ID_PLACEHOLDER",
                )
            )
        ).let { User(it.contactId, it.sessionId) }
    }

    override suspend fun confirmSmsCode(phone: String, code: String) =
        handleResponse(
            api.confirmSmsCode(
                ConfirmSmsRequest(
                    phone,
                    code,
                )
            )
        )

    /**
     * SendSmsRequest gets only the phone and the same fixed string used by the other request
     * builders.
     */
    override suspend fun sendSmsCode(phone: String) =
        handleResponse(
            api.sendSmsCode(
                SendSmsRequest(
                    phone,
                    "PUD_ID_PLACEHOLDER",
                )
            )
        )

    override fun getUserAsFlow(): Flow<User?> =
        (userDao as UserDao_Impl).getFirstAsFlow().mapLatest {
            // Each emitted row is mapped to a User holding only its two ids, and a null row is
            // emitted as null.
            it?.let { session -> User(session.contactId, session.sessionId) }
        }

    /**
     * This returns null when the DAO has no first row. The phone-update methods use that null to
     * throw UserNotFound.
     */
    override suspend fun getUser(): User? =
        (userDao as UserDao_Impl).getFirst()
            ?.let { User(it.contactId, it.sessionId) }

    override suspend fun saveUser(user: User) {
        // Only the two ids are persisted. The DAO's clearAndSave receives a new UserSession built
        // from them.
        userDao.clearAndSave(UserSession(user.contactId, user.sessionId))
    }

    /**
     * Unlike the read methods, this calls the UserDao interface directly without a cast.
     */
    override suspend fun clear() = userDao.clear()

    override suspend fun sendEmailCodeChangePassword(
        email: String,
    ) =
        handleResponse(
            api.requestPasswordChangeByEmail(
                PasswordChangeByEmailRequest(
                    email,
                    "PUD_ID_PLACEHOLDER",
                )
            )
        )

    override suspend fun confirmEmailCodeChangePassword(
        email: String,
        tempPassword: String,
    ) =
        handleResponse(
            api.validateTempEmailPassword(
                ValidateTempEmailPasswordRequest(
                    email,
                    tempPassword,
                )
            )
        )

    /**
     * ValidateTempSmsPasswordRequest takes tempPassword first and phone second, the reverse of
     * this method's parameters. Swapping them would send the code in the phone field.
     */
    override suspend fun confirmSmsCodeChangePassword(
        phone: String,
        tempPassword: String,
    ) =
        handleResponse(
            api.validateTempSmsPassword(
                ValidateTempSmsPasswordRequest(
                    tempPassword,
                    phone,
                )
            )
        )

    override suspend fun sendSmsCodeChangePassword(phone: String) =
        handleResponse(
            api.requestPasswordChangeByPhone(
                PasswordChangeByPhoneRequest(
                    phone,
                    "PUD_ID_PLACEHOLDER",
                )
            )
        )

    override suspend fun changePasswordByPhone(
        phone: String,
        newPassword: String,
    ) {
        // ChangePasswordRequest likewise takes newPassword before phone.
        api.changePasswordByPhone(
            ChangePasswordRequest(
                newPassword,
                phone,
            )
        )
    }

    override suspend fun sendSmsCodeUpdatePhone(phone: String) = run {
        // The ids come from the stored session, not from an argument. With nothing saved,
        // UserNotFound is thrown and no request is made. The request carries sessionId, contactId
        // and the new phone, in that order.
        val user = getUser() ?: throw AppExceptions.UserNotFound()
        handleResponse(
            api.sendSmsCodeUpdatePhone(
                SendSmsUpdatePhoneRequest(
                    user.sessionId,
                    user.contactId,
                    phone,
                )
            )
        )
    }

    override suspend fun updatePassword(
        user: User,
        oldPassword: String,
        newPassword: String,
    ): User {
        // The request uses the ids of the user passed in, not the stored session. The reply's ids
        // form the returned User, which is not written to the DAO here.
        val newUser = handleResponse(
            api.updatePassword(
                UpdatePasswordRequest(
                    user.contactId,
                    user.sessionId,
                    oldPassword,
                    newPassword,
                )
            )
        )

        return User(newUser.contactId, newUser.sessionId)
    }

    override suspend fun confirmSmsCodeUpdatePhone(phone: String, smsCode: String) = run {
        // Unlike sendSmsCodeUpdatePhone, this request carries only the stored sessionId and not
        // the contactId, followed by the new phone and the SMS code.
        val user = getUser() ?: throw AppExceptions.UserNotFound()

        handleResponse(
            api.confirmSmsCodeUpdatePhone(
                ConfirmCodeUpdatePhoneRequest(
                    user.sessionId,
                    phone,
                    smsCode,
                )
            )
        )
    }
}
