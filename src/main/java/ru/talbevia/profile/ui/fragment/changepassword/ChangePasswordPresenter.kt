/*
 * Checks the three password fields in a fixed order. Once they pass, it sends a password update
 * for the stored user and session, then replaces the stored AuthInfo with the ids the server
 * returns. Every local or remote failure reaches the view through passwordWrongTaping, with an
 * EditPassType naming the cause. Success calls passwordSuccessfullyChanged.
 */
package ru.talbevia.profile.ui.fragment.changepassword

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.profile.api.ProfileApiWorker
import ru.talbevia.profile.api.model.request.PasswordUpdateRequest
import ru.talbevia.profile.ui.fragment.changepassword.model.EditPassType
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

/**
 * Compared with strict less-than, so a one-character new password such as "x" is rejected while
 * "xy" is accepted.
 */
private const val PASSWORD_MIN_LENGTH = 2

class ChangePasswordPresenter @Inject constructor(
        viewState: ChangePasswordViewState,
        private val authInfoRepository: AuthInfoRepository,
        internal val profileApiWorker: ProfileApiWorker,
        private val navigator: ProfileNavigator
) : BaseMvpViewStatePresenter<ChangePasswordView, ChangePasswordViewState>(viewState) {

    /**
     * Holds the latest update subscription. It starts as an already disposed Disposable, so it is
     * never null before the first request.
     */
    private var changePassDisposable: Disposable = Disposables.disposed()


    /**
     * Checks run top to bottom and only the first failure is reported. A null field skips its
     * blank check, and two nulls count as equal at the mismatch check. For example, old "a", new
     * "bc" and repeat "bc" pass every check and start the request.
     */
    fun changePassword(oldPassword: String?, newPassword: String?, newPasswordRepeat: String?) {
        if (oldPassword != null && oldPassword.isBlank())
            view.passwordWrongTaping(EditPassType.OLD_PASS)
        else if (newPassword != null && newPassword.isBlank())
            view.passwordWrongTaping(EditPassType.NEW_PASS)
        else if (newPasswordRepeat != null && newPasswordRepeat.isBlank())
            view.passwordWrongTaping(EditPassType.NEW_PASS_REPEAT)
        else if (newPassword != newPasswordRepeat)
            view.passwordWrongTaping(EditPassType.NOT_EQUAL_PASS)
        else if (oldPassword == newPassword)
            view.passwordWrongTaping(EditPassType.OLD_PASSWORD_IS_THE_NEW_PASSWORD)
        else if (newPassword?.length!! < PASSWORD_MIN_LENGTH)
            view.passwordWrongTaping(EditPassType.INVALID_PASS)
        else {
            // Reading AuthInfo inside fromCallable puts the database read on the io scheduler
            // together with the request. Its userId and sessionId, plus both passwords, fill the
            // PasswordUpdateRequest.
            changePassDisposable = Single.fromCallable { authInfoRepository.loadCurrent() }
                    .flatMap { it ->
                        val request = PasswordUpdateRequest()
                        request.userId = it.userId
                        request.sessionId = it.sessionId
                        request.oldPassword = oldPassword
                        request.newPassword = newPassword
                        profileApiWorker.updatePassword(request)
                    }
                    .doOnSuccess {
                        if (it.isSuccessful) {
                            val result = it.data
                            // Clearing before the insert leaves one stored AuthInfo, holding the ids
                            // the server returned. A null id throws before clearing and ends in the
                            // error branch.
                            val userId = result.userId!!
                            val sessionId = result.sessionId!!
                            authInfoRepository.deleteAll()
                            val newInfo = AuthInfo()
                            newInfo.userId = userId
                            newInfo.sessionId = sessionId
                            authInfoRepository.insert(newInfo)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A response that is not successful is shown as an old-password problem,
                        // the same as any network or storage error handled in the second callback.
                        if (it.isSuccessful)
                            view.passwordSuccessfullyChanged()
                        else
                            view.passwordWrongTaping(EditPassType.OLD_PASS)
                    }, {
                        view.passwordWrongTaping(EditPassType.OLD_PASS)
                    })
        }
    }

    fun navigateToSuccessfullyChangePassword() {
        navigator.navigateBack()
    }

    override fun onInitialize() {

    }
}
