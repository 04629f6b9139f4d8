/*
 * Loads the message list for MessagesView: each load first resets the new-message flag, then
 * fetches the messages, and sends refreshing state, data, an empty splash or an error to the view
 * on the main thread. One disposable tracks the current load, so a new request or destroying the
 * presenter cancels the previous one.
 */
package ru.talbevia.app.ui.fragment.main.messages.messages

import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageLoader
import ru.talbevia.app.ui.fragment.main.messages.messages.interactor.MessageSignNewUpdater
import ru.talbevia.legacy.ui.mvp.BasePresenter

class MessagePresenter @Inject
constructor(private val loader: MessageLoader,
            private val signNewUpdater: MessageSignNewUpdater) : BasePresenter<MessagesView>() {

    private var loadDisposable: Disposable

    init {
        // Starting with an already-disposed Disposable lets loadMessages call dispose
        // unconditionally, even on the first run.
        loadDisposable = Disposables.disposed()
    }

    fun loadMessages() {
        // Cancelling the prior load stops two overlapping loads from racing to update the view.
        loadDisposable.dispose()
        loadDisposable = signNewUpdater.reset()
                .andThen(loader.load())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe({ v ->
                    view?.setDataRefreshing(true)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate({
                    // Runs after both success and error, so the progress indicator is hidden
                    // either way.
                    view?.setDataRefreshing(false)
                }).subscribe({ loaderIncome ->
                    if (loaderIncome.isSuccessful) {
                        val messageList = loaderIncome.messageList
                        if (messageList.isEmpty()) {
                            view?.showEmptyDataSplash(true)
                        } else {
                            view?.showEmptyDataSplash(false)
                            view?.setData(messageList)
                        }
                    } else {
                        view?.showError(loaderIncome.userError)
                    }
                }
                ) { throwable ->
                    Log.e("MessagePresenter", throwable.message, throwable)
                }
    }

    override fun onPresenterDestroy() {
        loadDisposable.dispose()
        super.onPresenterDestroy()
    }

    fun reloadData() {
        loadMessages()
    }
}
