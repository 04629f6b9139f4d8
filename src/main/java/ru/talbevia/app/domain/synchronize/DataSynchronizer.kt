/*
 * Runs one background refresh chain and keeps its subscription so that stop() can cancel it. Each
 * step starts only after the previous one completes. The sync time in AppPrefs is written only if
 * the whole chain succeeds.
 */
package ru.talbevia.app.domain.synchronize

import android.util.Log

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.app.domain.mainprefs.AppPrefs
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker
import ru.talbevia.utils.AppSchedulers

class DataSynchronizer @Inject constructor(
    private val appPrefs: AppPrefs,
    private val selectedShopWorker: SelectedShopWorker,
    private val couponSynchronizer: CouponSynchronizer,
    private val messageSynchronizer: MessageSynchronizer
) {

    /**
     * Starts as an already disposed placeholder, so calling stop() before init() does nothing
     * harmful.
     */
    private var syncDisposable: Disposable = Disposables.disposed()

    // Clears the selected shop, then syncs messages and coupons in order and records the sync time
    fun init() {
        // A failure at any step ends the chain there and skips the timestamp write; the error is
        // only logged. The work is subscribed on the io scheduler.
        syncDisposable = selectedShopWorker.deleteSelectedShop()
            .andThen(messageSynchronizer.sync())
            .andThen(couponSynchronizer.sync())
            .doOnComplete { appPrefs.syncTime = System.currentTimeMillis() }
            .subscribeOn(AppSchedulers.io())
            .subscribe(
                { },
                { e ->
                    Log.e(TAG, e.message, e)
                }
            )
    }

    fun stop() {
        syncDisposable.dispose()
    }

    companion object {

        private const val TAG = "DataSynchronizer"
    }
}
