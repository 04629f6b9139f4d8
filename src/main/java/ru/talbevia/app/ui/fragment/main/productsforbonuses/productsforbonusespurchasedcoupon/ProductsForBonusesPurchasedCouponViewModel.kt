/*
 * Backs the screen shown after a coupon is bought: it reads the active bonus balance from the
 * local database and turns the coupon number into a barcode bitmap, publishing both through
 * LiveData on the UI scheduler. onStart triggers the balance read, and the host must assign
 * purchasedCouponNumber before asking for the barcode. Each Rx job is held in its own Disposable,
 * so a repeated call cancels the previous job and onCleared can stop both.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.app.helper.BarcodeGenerator
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.card.interactor.ActiveBalanceDBLoader
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class ProductsForBonusesPurchasedCouponViewModel @Inject constructor(
    private val activeBalanceDBLoader: ActiveBalanceDBLoader,
    private val navigator: Navigator
) : BaseViewModel() {
    // LiveData
    val bonusesLiveData = MutableLiveData<Double>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val barcodeLiveData = MutableLiveData<Bitmap>()

    /**
     * Starts as an already disposed handle, so the first dispose() in loadBonusesFromDB or
     * onCleared is a harmless no-op and no null checks are needed.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var barcodeDisposable: Disposable = Disposables.disposed()

    lateinit var purchasedCouponNumber: String

    override fun onStart() {
        loadBonusesFromDB()
    }

    fun onContinueButtonClick() {
        navigator.navigateToProductsForBonusesList()
    }

    /**
     * Generation runs on the computation scheduler; if purchasedCouponNumber is still unassigned,
     * the lateinit access throws inside the callable and reaches only the logging error handler.
     */
    fun onCreateBarcodeView(imageWidth: Int, imageHeight: Int) {
        barcodeDisposable.dispose()
        barcodeDisposable = Single.fromCallable {
            BarcodeGenerator.generateByNumberAndSize(purchasedCouponNumber, imageWidth, imageHeight)
        }.subscribeOn(AppSchedulers.computation())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                {
                    barcodeLiveData.value = it
                },
                { throwable -> Log.e("ProductsForBonusesPurchasedCouponViewModel", throwable.message, throwable) }
            )
    }

    /**
     * navigateBack is called twice, so one back press performs two back steps.
     */
    fun onBackPressed() {
        navigator.navigateBack()
        navigator.navigateBack()
    }

    private fun loadBonusesFromDB() {
        loadDisposable.dispose()
        loadDisposable = activeBalanceDBLoader.loadActiveBalance()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                { bonuses -> bonusesLiveData.value = bonuses },
                { throwable -> Log.e("ProductsForBonusesPurchasedCouponViewModel", throwable.message, throwable) }
            )
    }

    /**
     * Disposes the balance and barcode subscriptions, before the base class clears.
     */
    override fun onCleared() {
        loadDisposable.dispose()
        barcodeDisposable.dispose()
        super.onCleared()
    }
}
