/*
 * Loads the current auth info and passes it to the view state, which forwards it to the activity's
 * startNavigation. The repository call runs on the io scheduler and the result is delivered on the
 * main thread. A failed load is logged and reported as null, so the flow still starts from the
 * beginning instead of stalling.
 */
package ru.talbevia.auth.ui.activity.authorization

import android.util.Log

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class AuthorizationPresenter @Inject constructor(
    viewState: AuthorizationViewState,
    val authInfoRepository: AuthInfoRepository
) : BaseMvpViewStatePresenter<AuthorizationView, AuthorizationViewState>(viewState) {

    /**
     * Starts as an already-disposed placeholder and holds the latest loadUserSettings
     * subscription.
     */
    private var disposable = Disposables.disposed()

    override fun onInitialize() {
    }

    fun loadUserSettings() {
        var singleAuthInfo = Single.fromCallable { authInfoRepository.loadCurrent() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = singleAuthInfo.subscribe({ info ->
            view.startNavigation(info)
        }, { exception ->
            Log.e("AuthorizationPresenter", exception.message, exception)
            view.startNavigation(null)
        })
    }
}
