/*
 * Changes the current user's mobile phone. The stored auth info supplies the session and user id
 * for an update request. The API response is turned into a Result that carries either a token or a
 * user-facing error.
 */
package ru.talbevia.profile.ui.fragment.changephone.interactor

import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.api.model.Response
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.model.request.MobilePhoneUpdateRequest
import ru.talbevia.profile.api.model.response.ChangePhoneResponse
import ru.talbevia.utils.model.UserError

class ChangePhoneInteractor @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val profileApiWorker: ProfileApiWorker,
    private val userErrorBuilder: UserErrorBuilder
) {

    /**
     * On failure the token is always null; isSuccessful compares only the error with NO_ERROR.
     */
    data class Result(val userError: UserError, val token: String?) {
        val isSuccessful: Boolean
            get() = userError == UserError.NO_ERROR
    }

    fun requestUpdatePhone(phone: String): Single<Result> {
        // loadCurrent runs only on subscription, so the read happens on the scheduler the caller
        // subscribes on, and an exception it throws becomes an error signal rather than a Result.
        return Single
            .fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo: AuthInfo ->
                val request = MobilePhoneUpdateRequest()
                request.sessionId = authInfo.sessionId
                request.id = authInfo.userId
                request.mobilePhone = phone
                profileApiWorker.requestMobilePhoneUpdate(request)
            }
            .map { response: Response<ChangePhoneResponse> ->
                if (response.isSuccessful) {
                    Result(UserError.NO_ERROR, response.data.token)
                } else {
                    Result(userErrorBuilder.fromApiError(response.error), null)
                }
            }
    }
}
