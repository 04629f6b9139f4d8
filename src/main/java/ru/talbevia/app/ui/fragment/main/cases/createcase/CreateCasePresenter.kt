/*
 * Sends a new case to the server on behalf of CreateCase. sendCase reads the current auth info and
 * builds a CreateCaseRequest from it on the io scheduler, then delivers the outcome to the view on
 * the main thread. An error response and a thrown exception are handled alike: the error is shown
 * and the send button is enabled again.
 */
package ru.talbevia.app.ui.fragment.main.cases.createcase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.model.ApiError
import ru.talbevia.api.model.ApiException
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.api.model.CreateCaseRequest
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.auth.model.AuthInfo
import ru.talbevia.legacy.ui.mvp.BasePresenter

class CreateCasePresenter @Inject constructor(
    private val authInfoRepository: AuthInfoRepository,
    private val appApiWorker: AppApiWorker,
) : BasePresenter<CreateCaseView>() {
    /**
     * Starts already disposed, so disposing before any send does nothing; each sendCase call
     * replaces it with the newest subscription.
     */
    private var loaderDisposable: Disposable = Disposables.disposed()

    fun sendCase(title: String, description: String, selectedType: Int) {
        Single
            .fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { authInfo: AuthInfo ->
                appApiWorker.createCase(
                    CreateCaseRequest(
                        title, description, selectedType, authInfo.userId, authInfo.sessionId
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        view?.caseWasSent()
                    } else {
                        // An unsuccessful response is wrapped with its code in ApiException so it
                        // is shown the same way as thrown errors.
                        val error: ApiError = response.error
                        view?.showThrowable(ApiException(response.code, error))
                        view?.setSendButtonEnabled(true)
                    }
                },
                { e ->
                    view?.showThrowable(e)
                    view?.setSendButtonEnabled(true)
                })
            .also {
                loaderDisposable = it
            }

    }

    override fun onPresenterDestroy() {
        super.onPresenterDestroy()
        // Stops a pending result from reaching a destroyed view.
        loaderDisposable.dispose()
    }
}
