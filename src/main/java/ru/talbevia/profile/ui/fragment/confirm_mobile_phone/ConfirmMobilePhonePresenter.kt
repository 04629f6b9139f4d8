/*
 * Confirms a phone-number change by sending the typed code, the injected token and the stored
 * session id to the profile API on an IO thread, then reports the result to the attached view on
 * the main thread. The apply action is enabled only when the code has exactly PIN_CODE_LENGTH
 * characters. Any pending request is disposed when the presenter is destroyed.
 */
package ru.talbevia.profile.ui.fragment.confirm_mobile_phone

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.ui.mvp.BasePresenter
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.model.request.ConfirmMobilePhoneRequest
import ru.talbevia.profile.api.model.response.UserIdResponse

class ConfirmMobilePhonePresenter @Inject constructor(
    val authInfoRepository: AuthInfoRepository,
    val profileApiWorker: ProfileApiWorker,
    val token: String
) : BasePresenter<ConfirmMobilePhoneContractView>() {

    /**
     * Starts out already disposed, so onPresenterDestroy can dispose it even if no request was
     * ever made.
     */
    private var confirmUpdatePhoneDisposable: Disposable = Disposables.disposed()

    fun confirmUpdatePhone(code: String) {
        // Using fromCallable delays the repository read until subscription, so it runs on the IO
        // scheduler along with the request.
        confirmUpdatePhoneDisposable = Single.fromCallable<AuthInfo> {
            authInfoRepository.loadCurrent()
        }
            .flatMap<Response<UserIdResponse>> { authInfo ->
                val request = ConfirmMobilePhoneRequest()
                request.sessionId = authInfo.sessionId
                request.code = code
                request.token = token
                profileApiWorker.confirmMobilePhone(request)
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view?.setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view?.setLoading(false)

                // A call that completes but is not successful lands here, and its code and error
                // are wrapped in an ApiException for the view.
                if (response.isSuccessful) {
                    view?.updatePhoneSuccess()
                } else {
                    val error = response.error
                    view?.showError(ApiException(response.code, error))
                }
            },  { error ->
                view?.setLoading(false)
                // Errors from loading the auth info and from the network call both arrive here.
                view?.showError(error)
            })
    }

    override fun onPresenterDestroy() {
        super.onPresenterDestroy()
        confirmUpdatePhoneDisposable.dispose()
    }

    fun onPinCodeChanged(pinCode: CharSequence?) {
        // A null value counts as empty, so 4 characters enable apply, while 3, 5 or null disable
        // it.
        view?.onApplyEnabled((pinCode ?: "").length == PIN_CODE_LENGTH)
    }

    companion object {
        const val PIN_CODE_LENGTH = 4
    }
}
