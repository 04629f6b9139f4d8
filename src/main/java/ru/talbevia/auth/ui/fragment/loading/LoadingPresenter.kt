/*
 * Loads the current AuthInfo from AuthInfoRepository on the io scheduler and makes the loading
 * view's callbacks with it on the main thread.
 */
package ru.talbevia.auth.ui.fragment.loading

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.ui.mvp.BasePresenter

class LoadingPresenter @Inject constructor(
    private val authInfoRepository: AuthInfoRepository
) : BasePresenter<LoadingView>() {
    /**
     * Starts as an already disposed handle, so the first dispose call does nothing.
     */
    private var profileLoaderDisposable: Disposable = Disposables.disposed()

    fun loadCurrentUserData() {
        val singleSubscription = Single.fromCallable {
            authInfoRepository.loadCurrent()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it: AuthInfo? ->
                if (it != null) {
                    this@LoadingPresenter.view?.setInAppAuthModel(it.userId)
                    this@LoadingPresenter.view?.startTimerOfMainStart()
                }
            }, { })

        // Cancels the previous load, if any, so only the latest subscription can call the view.
        profileLoaderDisposable.dispose()
        profileLoaderDisposable = singleSubscription
    }


}
