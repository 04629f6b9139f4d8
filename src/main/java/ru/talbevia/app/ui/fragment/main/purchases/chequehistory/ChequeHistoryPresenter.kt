/*
 * Loads the cheque history on the IO scheduler and tells the view what to show on the main thread.
 * Each loadPurchase call disposes the previous subscription, so an older load can no longer update
 * the view. onPresenterDestroy disposes the last one. A successful empty result shows the empty
 * splash; otherwise the cheques are sorted newest first and replace the list.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.purchases.chequehistory.iteractor.ChequeHistoryLoader
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParams
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.ChequeParamsMapper
import ru.talbevia.db.model.Cheque
import ru.talbevia.legacy.ui.mvp.BasePresenter

class ChequeHistoryPresenter @Inject constructor(
    private val loader: ChequeHistoryLoader
) : BasePresenter<ChequeHistoryView>() {

    /**
     * It starts already disposed, so the first dispose in loadPurchase does nothing.
     */
    private var disposable: Disposable = Disposables.disposed()

    override fun onPresenterDestroy() {
        disposable.dispose()
        super.onPresenterDestroy()
    }

    fun loadPurchase() {
        disposable.dispose()
        disposable = loader.load()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { view?.showLoading(true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                view?.showLoading(false)
                // An unsuccessful result shows userError's message, while thrown errors go to the
                // second callback.
                if (info.isSuccessful()) {
                    if(info.cheque.isEmpty()) {
                        view?.showEmptyDataSplash(true)
                    } else {
                        // Newest first: dates 1, 3, 2 are shown as 3, 2, 1.
                        val sortedPurchaseList = info.cheque.sortedByDescending { it.date }
                        view?.showEmptyDataSplash(false)
                        view?.clearData()
                        view?.setData(sortedPurchaseList)
                    }
                } else {
                    view?.showError(info.userError.message)
                }
            }, { e ->
                view?.showError(e)
                // The error path also stops the spinner, after reporting the error.
                view?.showLoading(false)
            })
    }

    fun onPurchaseClicked(model: Cheque) {
        val params: ChequeParams = ChequeParamsMapper.INSTANCE.toParams(model)
        view?.navigateToPurchaseInfo(params)
    }
}
