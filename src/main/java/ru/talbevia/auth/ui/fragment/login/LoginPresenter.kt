/*
 * Checks the login input and sends phone-and-password or social authorisation through
 * AuthApiWorker on the io scheduler. On a successful response it stores the session and user ids
 * in AuthInfoRepository before anything reaches the main thread. Results then update the view on
 * the main thread. The latest request's subscription is held in one field, which is disposed when
 * the presenter is destroyed.
 */
package ru.talbevia.auth.ui.fragment.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.AuthRequestEntity
import ru.talbevia.auth.api.model.SocialAuthRequestEntity
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.share.exceptions.local_exception.LocalException
import ru.talbevia.legacy.share.exceptions.local_exception.LocalExceptionsCode
import ru.talbevia.legacy.ui.mvp.BasePresenter

class LoginPresenter @Inject constructor(
    val authInfoRepository: AuthInfoRepository,
    val authApiWorker: AuthApiWorker
) : BasePresenter<LoginView>() {

    private var isInitialized = false
    /**
     * Starts already disposed, so onPresenterDestroy can dispose it even when no request was made.
     * Each request replaces it with its own subscription.
     */
    private var authDisposable: Disposable = Disposables.disposed()

    fun initPresenter() {
        if (!isInitialized) isInitialized = true
    }

    /**
     * The phone check comes before the password check. With a bad number and an empty password,
     * only the phone error is shown, and neither case sends a request.
     */
    fun login(isLoginFilled: Boolean, login: String, password: String) {
        when {
            !isLoginFilled -> view?.showError(LocalException(LocalExceptionsCode.INCORRECT_PHONE_NUMBER))
            password.isEmpty() -> view?.showError(LocalException(LocalExceptionsCode.EMPTY_PASSWORD))
            else -> {

                val auth = AuthRequestEntity(login, password)
                val single = authApiWorker.authorization(auth)
                    .doOnSuccess {
                        // This runs on the io thread, before observeOn, so the database writes
                        // stay off the main thread. Deleting before inserting leaves exactly one
                        // stored AuthInfo. An exception here, including from the non-null
                        // assertions, goes to the error callback instead of the success one.
                        if (it.isSuccessful) {
                            val info = AuthInfo().apply {
                                sessionId = it.data.sessionId!!
                                userId = it.data.userId!!
                            }

                            authInfoRepository.deleteAll()
                            authInfoRepository.insert(info)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // doOnSubscribe runs when subscribe is called below, so progress shows and
                        // the buttons are disabled before the request starts.
                        view?.showProgress(true)
                        view?.setEnable(false)
                    }

                // An unsuccessful response still arrives here, not in the error callback. It is
                // turned into an ApiException built from its code and error, and the buttons are
                // re-enabled.
                authDisposable = single.subscribe({
                    view?.showProgress(false)
                    when {
                        it.isSuccessful -> {
                            view?.loginSucceed()
                        }
                        else -> {
                            val codeError = it.error
                            view?.showError(ApiException(it.code, codeError))
                            view?.setEnable(true)
                        }
                    }
                }, {
                    // Network failures and failures while storing land here; the buttons are
                    // re-enabled so the user can retry.
                    view?.setEnable(true)
                    view?.showProgress(false)
                    view?.showError(it)
                })
            }
        }
    }

    /**
     * Follows the same flow as login, but does no input checks, does not clear stored records
     * before inserting, and never changes button state.
     */
    fun loginWithSocialNetwork(socialId: String, socialType: Int) {
        val auth = SocialAuthRequestEntity().apply {
            this.socialId = socialId
            this.socialType = socialType
        }

        authApiWorker.socialAuthorization(auth)
            .doOnSuccess {
                if (it.isSuccessful) {
                    val info = AuthInfo().apply {
                        sessionId = it.data.sessionId!!
                        userId = it.data.userId!!
                    }
                    authInfoRepository.insert(info)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view?.showProgress(true)
            }
            .let {
                // The whole chain is subscribed inside let, so its subscription replaces
                // authDisposable just as in login.
                authDisposable = it.subscribe({
                    view?.showProgress(false)
                    when {
                        it.isSuccessful -> {
                            view?.loginSucceed()
                        }
                        else -> {
                            val codeError = it.error
                            view?.showError(ApiException(it.code, codeError))
                        }
                    }
                }, {
                    view?.showProgress(false)
                    view?.showError(it)
                })
            }

    }

    private fun checkInternetConnection(): Boolean {
        val connectivityManager =
            ((view as Fragment).activity)?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetwork != null
    }

    override fun onPresenterDestroy() {
        // Disposing before the base cleanup stops any pending request's callbacks from reaching
        // the view.
        authDisposable.dispose()
        super.onPresenterDestroy()
    }

}
