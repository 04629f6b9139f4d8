/*
 * Sends profile changes for the current user and reports every outcome as a Result. Each public
 * method reads the stored auth info lazily and builds a request entity from its user id and
 * session id. It then calls ProfileApiWorker and maps a successful response to NO_ERROR with the
 * response data. An unsuccessful response becomes an error from UserErrorBuilder with a null
 * payload. Exceptions anywhere in the chain are also turned into a Result, so failures reach
 * subscribers as a value rather than through onError.
 */
package ru.talbevia.profile.ui.fragment.changeprofile.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.model.request.ContactUpdateRequest
import ru.talbevia.profile.api.model.request.ElectronicReceiptUpdateRequest
import ru.talbevia.profile.model.Profile
import ru.talbevia.utils.model.UserError

class ChangeProfileWorker @Inject constructor(private val authInfoRepository: AuthInfoRepository,
                                              private val profileApiWorker: ProfileApiWorker,
                                              private val userErrorBuilder: UserErrorBuilder) {

    /**
     * Outcome of one update; payload carries response data only when the call succeeded and is
     * null in both error paths.
     */
    data class Result(
            val userError: UserError,
            val payload: Any?
    ) {
        /**
         * Success is judged only by userError, so a successful Result may still have a null
         * payload.
         */
        val isSuccessful: Boolean
            get() = (userError == UserError.NO_ERROR)
    }

    fun updateContact(contact: Profile): Single<Result> {
        // fromCallable postpones reading auth info until subscription, and an exception thrown
        // there ends up in onErrorReturn below.
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap { authInfo ->
                    val entity = ContactUpdateRequest.Entity().also {
                        it.id = authInfo.userId
                        it.lastName = contact.lastName
                        it.firstName = contact.firstName
                        it.middleName = contact.middleName
                        it.emailAddress = contact.emailAddress
                    }
                    val request = ContactUpdateRequest(entity, authInfo.sessionId)

                    profileApiWorker.updateContact(request)
                }
                .map { response ->
                    if (response.isSuccessful) {
                        ChangeProfileWorker.Result(UserError.NO_ERROR, response.data)
                    } else {
                        // An unsuccessful response is not an exception, so its API error must be
                        // converted here; onErrorReturn only sees thrown errors.
                        ChangeProfileWorker.Result(userErrorBuilder.fromApiError(response.error), null)
                    }
                }
                .onErrorReturn { ChangeProfileWorker.Result(userErrorBuilder.fromThrowable(it), null) }
    }

    fun updateElectronicReceipt(isElectronicReceiptChecked: Boolean): Single<Result> {
        return Single.fromCallable { authInfoRepository.loadCurrent() }
                .flatMap { authInfo ->
                    val entity = ElectronicReceiptUpdateRequest.Entity().also {
                        it.id = authInfo.userId
                        // Besides the user id, only the e-mail receipt flag is sent; no contact
                        // fields go with this request.
                        it.allowReceiveChequeByEmail = isElectronicReceiptChecked
                    }
                    val request = ElectronicReceiptUpdateRequest(entity, authInfo.sessionId)

                    profileApiWorker.updateElectronicReceipt(request)
                }
                .map { response ->
                    if (response.isSuccessful) {
                        ChangeProfileWorker.Result(UserError.NO_ERROR, response.data)
                    } else {
                        ChangeProfileWorker.Result(userErrorBuilder.fromApiError(response.error), null)
                    }
                }
                .onErrorReturn { ChangeProfileWorker.Result(userErrorBuilder.fromThrowable(it), null) }
    }
}
