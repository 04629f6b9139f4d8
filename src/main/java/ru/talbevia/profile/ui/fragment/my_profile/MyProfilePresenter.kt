/*
 * Drives the my-profile screen by loading the profile from the API, withdrawing the user through a
 * not-to-participate request, and logging out. Each request runs on the IO scheduler and delivers
 * its result on the Android main thread. Loading and withdrawal turn the refreshing indicator on
 * when subscribed and off after success or error. Each request is held in its own Disposable
 * field, so loadProfile and notToParticipate cancel their previous run before starting, and
 * destroy cancels them all. The exit button and a successful withdrawal both end in exit(), which
 * logs out, deletes the stored card number and navigates to login.
 */
package ru.talbevia.profile.ui.fragment.my_profile

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.auth.AuthManager
import ru.talbevia.auth.api.AuthApiWorker
import ru.talbevia.auth.api.model.NotToParticipateRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.profile.hepler.LogoutListener
import ru.talbevia.profile.interactor.ProfileLoader
import ru.talbevia.profile.model.Profile
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.android.MyCardPrefs

class MyProfilePresenter @Inject constructor(
        viewState: MyProfileViewState,
        private val loader: ProfileLoader,
        private val logoutListener: LogoutListener,
        private val authManager: AuthManager,
        private val myCardPrefs: MyCardPrefs,
        private val userErrorBuilder: SimpleApiUserErrorBuilder,
        private val authApiWorker: AuthApiWorker,
        private val authInfoRepository: AuthInfoRepository) :
        BaseMvpViewStatePresenter<MyProfileView, MyProfileViewState>(viewState) {

    /**
     * Last profile received from the API. It stays null until a load emits a present value and is
     * not cleared by a later empty result.
     */
    var profile: Profile? = null

    /**
     * Fields start as already-disposed disposables, so dispose() can be called on them before any
     * request has run.
     */
    private var updateContactDisposable: Disposable = Disposables.disposed()
    private var profileLoaderDisposable: Disposable = Disposables.disposed()
    private var profileDeleteDisposable: Disposable = Disposables.disposed()
    private var requestEmailAddressUpdateDisposable: Disposable = Disposables.disposed()
    private var loadSocialDisposable: Disposable = Disposables.disposed()
    private var logoutDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {

    }

    fun onExitButtonClicked() {
        exit()
    }



    fun loadProfile() {
        // Cancels a load still in flight so only the latest response reaches the view.
        profileLoaderDisposable.dispose()
        profileLoaderDisposable = loader.loadProfileFromApi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({ view.setDataRefreshing(true) })
                .doAfterTerminate({ view.setDataRefreshing(false) })
                .subscribe(Consumer { profile ->
                    profile.get()?.let { p ->
                        this.profile = p
                        // Reached only when get() returned a non-null profile, so an empty result
                        // leaves both the field and the view unchanged.
                        view.showProfile(this.profile)
                    }
                }, Consumer { error: Throwable ->
                    view.showError(userErrorBuilder.fromThrowable(error).message)
                    // The user sees a message built from the throwable, while the log keeps the
                    // full stack trace.
                    Log.e("MyProfilePresenter", error.message, error)
                })
    }

    fun notToParticipate(){
        profileDeleteDisposable.dispose()
        // Reads the current session and user ids, then sends them in a NotToParticipateRequest on
        // the IO scheduler.
        profileDeleteDisposable = authInfoRepository.loadCurrentReact()
            .flatMap { info ->  authApiWorker.notToParticipate(
                NotToParticipateRequest(
                    info.sessionId,
                    info.userId
                )
            )}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe({ view.setDataRefreshing(true) })
            .doAfterTerminate({ view.setDataRefreshing(false) })
            .subscribe(Consumer { response ->
                response?.let {
                    // A non-null response counts as success and leaves the screen through the same
                    // logout path as the exit button.
                    exit()
                }
            }, Consumer { error: Throwable ->
                view.showError(userErrorBuilder.fromThrowable(error).message)
                Log.e("MyProfilePresenter", error.message, error)
            })
    }

    private fun exit()
    {
        // Logout completes off the main thread. On failure only a log entry is written, so the
        // card number is kept and the screen stays open.
        logoutDisposable = authManager.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action {
                    // The saved card number is removed before navigating, so the login screen
                    // starts without it.
                    myCardPrefs.deleteNumberCard()
                    view.navigateToLogin()
                }, Consumer<Throwable> { error ->
                    Log.e("MyProfilePresenter", error.message, error)
                })
    }

    override fun destroy() {
        // Cancels every request this presenter may hold before the base class tears down.
        updateContactDisposable.dispose()
        profileLoaderDisposable.dispose()
        profileDeleteDisposable.dispose()
        loadSocialDisposable.dispose()
        logoutDisposable.dispose()

        requestEmailAddressUpdateDisposable.dispose()
        super.destroy()
    }
}
