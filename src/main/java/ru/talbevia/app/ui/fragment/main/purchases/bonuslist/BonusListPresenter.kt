/*
 * Loads the bonus list off the main thread and tells the view state whether to show the items, an
 * empty message or an error. Only one load is active at a time, because each new load disposes the
 * previous subscription before it subscribes again.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.interactor.BonusLoader
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class BonusListPresenter @Inject constructor(
    viewState: BonusListViewState,
    private val authInfo: AuthInfoRepository,
    private val bonusLoader: BonusLoader
) : BaseMvpViewStatePresenter<BonusListView, BonusListViewState>(viewState) {

    /**
     * Starts as an already disposed handle, so the first dispose in loadData does nothing.
     */
    private var disposable = Disposables.disposed()

    override fun destroy() {
        disposable.dispose()
        super.destroy()
    }

    override fun onInitialize() {
    }

    fun onScreenShow() {
        loadData()
    }

    /**
     * skip only decides whether the list is cleared first; the callers shown pass nothing, so each
     * load replaces the whole list.
     */
    fun loadData(skip: Int = 0) {
        disposable.dispose()
        disposable = bonusLoader
                .load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading(true) }
                .subscribe(
                        { result ->
                            view.showLoading(false)
                            if (result.isSuccessful) {
                                val bonusList = result.bonusList
                                // A null or empty list shows the empty message and leaves the
                                // items already in the adapter untouched.
                                if (!bonusList.isNullOrEmpty()) {
                                    if (skip == 0) {
                                        view.clearData()
                                    }
                                    view.appendData(result.bonusList)
                                    view.showEmptyDataSplash(false)
                                } else {
                                    view.showEmptyDataSplash(true)
                                }
                            } else {
                                // An unsuccessful result reports the user error and hides the
                                // empty message, while any items already shown stay in place.
                                view.showError(result.userError.message)
                                view.showEmptyDataSplash(false)
                            }
                        },
                        { e ->
                            view.showError(e.message ?: "")
                            // An error from the stream itself shows its message and stops the
                            // spinner, leaving the list and the empty message as they were.
                            view.showLoading(false)
                        }
                )
    }
}
