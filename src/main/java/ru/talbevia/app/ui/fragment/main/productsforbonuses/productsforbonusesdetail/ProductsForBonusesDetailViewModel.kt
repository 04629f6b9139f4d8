/*
 * Shows and buys one bonus product. On start it reads the product from the local cache by
 * productForBonusesId on the io scheduler and posts it to productForBonusesDetailLiveData on the
 * ui scheduler. The accept click loads the card and buys the coupon with the card id. It then
 * either sets successfulState and navigates back, or posts the error text. Both flows keep their
 * subscription in loadDisposable, which onCleared disposes.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail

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
import ru.talbevia.utils.Ref

class ProductsForBonusesDetailViewModel @Inject constructor(
    private val productsForBonusesLoader: ProductsForBonusesDetailLoader,
    private val navigator: Navigator,
    private val productsForBonusesPurchaseWorker: ProductsForBonusesPurchaseWorker,
    private val databaseCardLoader: DatabaseCardLoader
) : BaseViewModel() {

    /**
     * Must be set before onStart or the accept click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productForBonusesId: String

    val productForBonusesDetailLiveData = MutableLiveData<ProductForBonuses>()
    val errorTextLiveData = SingleEventLiveData<String>()
    val successfulState = MutableLiveData(false)

    /**
     * Starts already disposed, so calling dispose() does nothing harmful before any load has run.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadFromDB()
    }

    private fun loadFromDB() {
        loadDisposable = Single
            .fromCallable {
                Ref.of(productsForBonusesLoader.loadFromCacheById(productForBonusesId))
            }
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe(
                { productForBonusesDetailLiveData.value = it.get() },
                { Log.e("ProductsForBonusesDetailViewModel", it.message, it) }
            )
    }

    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }

    fun onAcceptButtonClick() {
        // Reuses loadDisposable; the previous subscription is disposed before it is replaced.
        loadDisposable.dispose()
        // Clicking while the cache read is still running cancels that read. A null card makes
        // card!! throw, so the chain fails and is only logged, the same as any other purchase
        // error.
        loadDisposable = databaseCardLoader.loadCard()
            .flatMap { productsForBonusesPurchaseWorker.purchaseCoupon(productForBonusesId, it.card!!.id, "1") }
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .subscribe({
                // successfulState is set before navigateBack, so observers see the success flag.
                if (it.isSuccessful) {
                    successfulState.value = true
                    navigator.navigateBack()
                } else {
                    errorTextLiveData.value = it.userError.message
                }
            }, { Log.e("ProductsForBonusesDetailViewModel", it.message, it) })
    }
}
