/*
 * Runs the phone update request for the fragment. It calls the interactor on the io scheduler and
 * handles the result on the main thread, switching loading on and off through the view state. On
 * success it opens phone confirmation; on failure or a stream error it shows a message. Each new
 * request disposes the previous subscription first.
 */
package ru.talbevia.profile.ui.fragment.changephone

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.profile.ui.fragment.changephone.interactor.ChangePhoneInteractor
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class ChangePhonePresenter @Inject constructor(
    viewState: ChangePhoneViewState,
    private val interactor: ChangePhoneInteractor,
    private val navigator: ProfileNavigator,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) : BaseMvpViewStatePresenter<ChangePhoneView, ChangePhoneViewState>(viewState) {

    override fun onInitialize() {
    }

    /**
     * Starts out disposed, so the first dispose call does nothing.
     */
    private var mobilePhoneUpdateDisposable: Disposable = Disposables.disposed()

    fun requestMobilePhoneUpdate(phone:String) {
        // Cancels any earlier request, so only the latest one can change the view or navigate.
        mobilePhoneUpdateDisposable.dispose()
        mobilePhoneUpdateDisposable = interactor
            .requestUpdatePhone(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .subscribe({ result: ChangePhoneInteractor.Result ->
                view.setLoading(false)
                // A successful result passes its token, or an empty string when the token is null,
                // to the confirmation screen. A failed result shows its userError message.
                if (result.isSuccessful) {
                    val userPhone: String = result.token ?: ""
                    navigator.navigateToConfirmMobilePhone(userPhone)
                } else {
                    view.showError(result.userError.message)
                }
            }, { e: Throwable ->
                view.setLoading(false)
                // Thrown errors are turned into a user-facing message by userErrorBuilder.
                view.showError(userErrorBuilder.fromThrowable(e).message)
            })
    }

}
