/*
 * Drives the main activity. On initialize it starts data synchronization and refreshes the
 * Firebase token. When the activity was opened from a notification, it also reads the current auth
 * info off the main thread to report the push click and an analytics event. On destroy it stops
 * the synchronizer and cancels that pending read.
 */
package ru.talbevia.app.ui.activity.main

import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.app.domain.synchronize.DataSynchronizer
import ru.talbevia.app.helper.AppMetricaManager
import ru.talbevia.app.ui.activity.main.interactor.FirebaseInteractor
import ru.talbevia.sdk.ManzanaGo
import ru.talbevia.sdk.inappmessages.api.model.PushStatusType
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers

class MainPresenter @Inject constructor(
    viewState: MainViewState,
    private val dataSynchronizer: DataSynchronizer,
    private val appMetricaManager: AppMetricaManager,
    private val authInfoLoader: AuthInfoLoader,
    private val firebaseInteractor: FirebaseInteractor,
) : BaseMvpViewStatePresenter<MainView, MainViewState>(viewState) {

    /**
     * These four fields are read only inside onInitialize, so the caller must set them before
     * initialization.
     */
    var isOpenFromNotification = false
    var mark = ""
    var messageId = ""
    var link = ""

    /**
     * Starts already disposed, so destroy can dispose it whether or not a subscription was made.
     */
    private var authInfoDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {
        dataSynchronizer.init()
        firebaseInteractor.updateFirebaseToken()
        if (isOpenFromNotification) {
            authInfoDisposable = authInfoLoader.current
                .subscribeOn(AppSchedulers.io())
                .subscribe({
                    var userId = ""
                    it.get()?.let { authInfo ->
                        userId = authInfo.userId
                        // The push status is sent only with auth info present and a non-empty
                        // mark. The analytics event below is sent regardless, with an empty userId
                        // when no auth info exists.
                        if (mark.isNotEmpty()) {
                            ManzanaGo.sendPushStatus(mark, PushStatusType.CLICKED, messageId, link)
                        }
                    }
                    appMetricaManager.sendEvent(AppMetricaManager.MetricType.OPENING_FROM_NOTIFICATION_CENTER_EVENT, userId)
                }, { Log.e(TAG, it.message, it) })
        }
    }

    override fun destroy() {
        dataSynchronizer.stop()
        // Disposing prevents the auth callback from firing after the presenter is destroyed.
        authInfoDisposable.dispose()
        super.destroy()
    }

    companion object {
        private const val TAG = "MainPresenter"
    }
}
