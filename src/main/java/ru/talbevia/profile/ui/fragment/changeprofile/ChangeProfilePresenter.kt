/*
 * Drives the profile-editing screen. On initialization it loads the profile in the background and
 * shows it. updateContact sends an edited profile, then reports success or shows the error and
 * restores the menu. Both streams run on the io scheduler and deliver on the main thread through
 * the view state, and destroy disposes both before the base teardown.
 */
package ru.talbevia.profile.ui.fragment.changeprofile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.api.helper.SimpleApiUserErrorBuilder
import ru.talbevia.profile.interactor.ProfileLoader
import ru.talbevia.profile.model.Profile
import ru.talbevia.profile.ui.fragment.changeprofile.interactor.ChangeProfileWorker
import ru.talbevia.profile.ui.navigation.ProfileNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class ChangeProfilePresenter @Inject constructor(
    viewState: ChangeProfileViewState,
    private val changeProfileWorker: ChangeProfileWorker,
    private val loader: ProfileLoader,
    private val navigator: ProfileNavigator,
    private val userErrorBuilder: SimpleApiUserErrorBuilder
) : BaseMvpViewStatePresenter<ChangeProfileView, ChangeProfileViewState>(viewState) {

    /**
     * Both handles start already disposed, so destroy and the first updateContact can dispose them
     * without null checks.
     */
    private var profileLoaderDisposable = Disposables.disposed()
    private var updateContactDisposable = Disposables.disposed()

    /**
     * Set only when the loader emits a present value; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: Profile

    override fun onInitialize() {
        profileLoaderDisposable = loader
            .loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setProgressVisibility(true) }
            .subscribe({
                view.setProgressVisibility(false)
                // An empty result hides the spinner but leaves profile unset and shows nothing.
                it.get()?.let { profile ->
                    this.profile = profile
                    view.showProfile(this.profile)
                }
            }, {
                view.setProgressVisibility(false)
                view.showError(userErrorBuilder.fromThrowable(it).message)
            })
    }

    fun updateContact(updatingProfile: Profile) {
        // Disposing the previous request first means a repeated call cancels the earlier update,
        // so only the latest result reaches the view.
        updateContactDisposable.dispose()
        updateContactDisposable = changeProfileWorker
            .updateContact(updatingProfile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                view.setProgressVisibility(true)
                // The menu stays hidden while the update runs and after success; both failure
                // paths show it again.
                view.showMenu(false)
            }
            .subscribe({
                view.setProgressVisibility(false)
                if (it.isSuccessful) {
                    view.profileSuccessfullyChanged()
                } else {
                    view.showError(it.userError.message)
                    view.showMenu(true)
                }
            }, {
                view.setProgressVisibility(false)
                view.showMenu(true)
                view.showError(userErrorBuilder.fromThrowable(it).message)
            })
    }

    fun navigateToSuccessfullyChangeProfile() {
        navigator.navigateBack()
    }

    fun navigateToWeb(title: String, url: String) {
        navigator.navigateToWeb(title, url)
    }

    override fun destroy() {
        profileLoaderDisposable.dispose()
        updateContactDisposable.dispose()
        super.destroy()
    }
}
