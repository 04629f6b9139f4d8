/*
 * Shows one bonus product and buys a single coupon for it. On start it reads the product from
 * cache by productForBonusesId on the io scheduler and publishes it to
 * productForBonusesDetailLiveData. Accepting cancels that read, loads the card, calls the worker's
 * purchaseCoupon with quantity "1", and toggles purchaseInProgressStateLiveData around the call.
 * The result either opens the purchased-coupon screen with the coupon number or posts a one-off
 * error text. The cache read and the purchase share loadDisposable, which is disposed when the
 * ViewModel is cleared.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.card.interactor.DatabaseCardLoader
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail.interactor.ProductsForBonusesDetailLoader
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase.interacor.ProductsForBonusesPurchaseWorker
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class ProductsForBonusesPurchaseViewModel @Inject constructor(
    private val productsForBonusesLoader: ProductsForBonusesDetailLoader,
    private val productsForBonusesPurchaseWorker: ProductsForBonusesPurchaseWorker,
    private val databaseCardLoader: DatabaseCardLoader,
    private val navigator: Navigator
) : BaseViewModel() {
    /**
     * Must be assigned before onStart or onAcceptButtonClick run, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productForBonusesId: String

    /**
     * Starts already disposed, so dispose calls before any subscription do nothing.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    val productForBonusesDetailLiveData = MutableLiveData<ProductForBonuses>()
    val errorTextLiveData = SingleEventLiveData<String>()
    val purchaseInProgressStateLiveData = MutableLiveData<Boolean>()

    override fun onStart() {
        loadFromDB()
    }

    private fun loadFromDB() {
        loadDisposable = Single.fromCallable {
            productsForBonusesLoader.loadFromCacheById(productForBonusesId)
        }.subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe({
                productForBonusesDetailLiveData.value = it
            }, {
                Log.e("ProductsForBonusesPurchaseViewModel", it.message, it)
            })
    }

    fun onDeclineButtonClick() {
        navigator.navigateBack()
    }

    fun onAcceptButtonClick() {
        // Drops a cache read still in flight, so it cannot set the detail value after the purchase
        // starts; it also drops an earlier purchase if one is running.
        loadDisposable.dispose()
        purchaseInProgressStateLiveData.value = true
        // Buys a single coupon for the current card
        loadDisposable =  databaseCardLoader.loadCard()
            .flatMap { productsForBonusesPurchaseWorker.purchaseCoupon(productForBonusesId, it.card!!.id, "1") }
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doFinally { purchaseInProgressStateLiveData.value = false }
            .subscribe({
                if (it.isSuccessful) {
                    // A successful Result carries the coupons mapped by the worker, and the first
                    // coupon's number goes to the next screen.
                    val number = it.couponList!!.first().number!!
                    navigator.navigateToProductsForBonusesPurchasedCoupon(number)
                } else {
                    errorTextLiveData.value = it.userError.message
                }
            }, {
                // Failures from loadCard, or a null card, end up here and are only logged, so the
                // user sees no error text.
                Log.e("ProductsForBonusesPurchaseViewModel", it.message, it)
            })
    }

    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }
}
