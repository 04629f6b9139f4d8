/*
 * Sends a new email address for the current session to the profile API and reports the outcome
 * through the view state. The stored auth info is loaded and the request is sent on the io
 * scheduler. The result comes back on the main thread, where success navigates back and failure
 * shows an error. Loading is turned on at subscription and turned off in both outcomes. Only one
 * request is tracked: a new call or destroy disposes the previous one.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.model.request.UpdateEmailAddressRequest
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class ChangeEmailAddressPresenter @Inject constructor(
    viewState: ChangeEmailAddressViewState,
    private val authInfoRepository: AuthInfoRepository,
    private val profileApiWorker: ProfileApiWorker,
    private val navigator: ProfileNavigator
) : BaseMvpViewStatePresenter<ChangeEmailAddressView, ChangeEmailAddressViewState>(viewState) {

    /**
     * Starts out disposed, so the first dispose() in updateEmailAddress does nothing and no null
     * check is needed.
     */
    private var updateEmailDisposable: Disposable = Disposables.disposed()

    fun updateEmailAddress(emailAddress: String) {

        // Cancels an earlier request that is still running, so only the latest result reaches the
        // view.
        updateEmailDisposable.dispose()
        // fromCallable defers loadCurrent until subscription, so the repository read runs on the
        // io scheduler chosen below.
        updateEmailDisposable = Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { auth ->
                profileApiWorker.updateEmailAddress(
                    UpdateEmailAddressRequest(auth.sessionId, auth.userId, emailAddress)
                )
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view.setLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) navigator.navigateBack()
                    else view.showError(response.error.message)
                    // Runs in both branches, so loading is cleared whether the screen navigates
                    // back or shows the server error.
                    view.setLoading(false)
                },
                {
                    // Handles failures from both loadCurrent and the API call, and falls back to
                    // toString when the throwable has no message.
                    view.showError(it.localizedMessage ?: it.toString())
                    view.setLoading(false)
                }
            )
    }

    override fun onInitialize() = Unit

    override fun destroy() {
        // Disposing first stops a pending callback from reaching the view after teardown.
        updateEmailDisposable.dispose()
        super.destroy()
    }
}
