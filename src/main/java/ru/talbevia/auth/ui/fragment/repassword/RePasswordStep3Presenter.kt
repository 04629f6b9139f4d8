/*
 * Validates the new password and its repeat, then sends a change-password request on the IO
 * scheduler. On a successful response it replaces the stored auth info with the returned session
 * and user ids, then the view navigates on the main thread. Validation failures, error responses
 * and thrown exceptions all reach the view's showError. The request's subscription is kept in one
 * field and disposed when the presenter is destroyed.
 */
package ru.talbevia.auth.ui.fragment.repassword

import android.util.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.api.model.Response
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.AuthInfoEntity
import ru.talbevia.auth.api.model.ChangePasswordRequestEntity
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode
import ru.talbevia.legacy.ui.mvp.BasePresenter

class RePasswordStep3Presenter @Inject constructor(val authInfoRepository: AuthInfoRepository,
                                                   private val authApiWorker: AuthApiWorker) : BasePresenter<RePasswordStep3View>() {

    /**
     * This starts as already disposed, so onPresenterDestroy can dispose it safely even if no
     * request was ever made.
     */
    private var changePassDisposable: Disposable = Disposables.disposed()


    fun sendNewPassword(password: String?, repeatPassword: String?, token: String?) {
        // Валидация пароля на минимальную длину
        if (password == null || password.length < PASSWORD_MIN_SIZE) {
            // With PASSWORD_MIN_SIZE of 2, "a" fails and "ab" passes. A null password also fails.
            view?.showError(LocalException(LocalExceptionsCode.INVALID_PASSWORD))
            view?.setRequestFocus()
            return
        }

        // After the length check, password is non-null, so a null repeatPassword always fails
        // here.
        if (password != repeatPassword) {
            view?.showError(LocalException(LocalExceptionsCode.PASSWORDS_ARE_NOT_EQUAL))
            return
        }
        val requestEntity = ChangePasswordRequestEntity()
        requestEntity.token = token
        requestEntity.password = password


        // Because of subscribeOn, doOnSuccess runs on the IO thread, which keeps the repository
        // writes off the main thread. Anything it throws becomes onError.
        changePassDisposable = authApiWorker
                .changePassword(requestEntity)
                .doOnSuccess { r: Response<AuthInfoEntity> ->
                    if (r.isSuccessful) {
                        val response = r.data
                        val authInfo = AuthInfo()
                        // The !! operators throw NullPointerException if a field is missing, and
                        // that error goes to the error callback.
                        authInfo.sessionId = response.sessionId!!
                        authInfo.userId = response.userId!!
                        // Deleting before inserting leaves exactly one stored record, the new
                        // session.
                        authInfoRepository.deleteAll()
                        authInfoRepository.insert(authInfo)
                    } else {
                        // An unsuccessful response becomes an error, so it follows the same path
                        // as a network failure.
                        throw ApiException(r.code, r.error)
                    }
                }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { view?.showProgress(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Because of observeOn, this runs on the main thread.
                            view?.showProgress(false)
                            view?.navigateNext()
                        },
                        { e ->
                            Log.e("RePasswordStep3Presenter", e.message, e)
                            view?.showProgress(false)
                            view?.showError(e)
                        })
    }

    override fun onPresenterDestroy() {
        // Cancels any pending request, so its callbacks do not reach the view after teardown.
        changePassDisposable.dispose()
        super.onPresenterDestroy()
    }

    /**
     * Минимальный размер пароля
     */
    private val PASSWORD_MIN_SIZE = 2
}
