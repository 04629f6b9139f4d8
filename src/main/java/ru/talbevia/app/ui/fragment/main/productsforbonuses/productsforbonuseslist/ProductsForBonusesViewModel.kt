/*
 * Backs a screen that lists products bought with bonuses, together with the card's active bonus
 * balance. onStart starts a balance load, a product-list load and a subscription to bonus-refresh
 * signals; the refresh subscription triggers further balance loads. Loader results arrive on the
 * UI scheduler and are published through LiveData fields the view observes, with failed results
 * routed to the error field. Both loads share loadDisposable, and onCleared disposes it together
 * with the refresh subscription.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist

import android.util.Log
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposables

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.card.interactor.BonusesRefreshManager
import ru.talbevia.app.ui.fragment.main.card.interactor.CardLoader
import ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist.interactor.ProductsForBonusesLoader
import ru.talbevia.db.model.ProductForBonuses
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class ProductsForBonusesViewModel @Inject constructor(private val navigator: Navigator,
                                                      private val cardLoader: CardLoader,
                                                      private val productsForBonusesLoader: ProductsForBonusesLoader,
                                                      private val bonusesRefreshManager: BonusesRefreshManager) : BaseViewModel() {

    /**
     * Starts disposed so onCleared can dispose it even if onStart never ran. Each of the two load
     * subscriptions reassigns it, and onCleared disposes whichever was assigned last.
     */
    private var loadDisposable = Disposables.disposed()

    /**
     * Holds the refresh-signal subscription; it is disposed before each resubscribe, so repeated
     * onStart calls leave one active listener.
     */
    private var refreshDisposable = Disposables.disposed()

    val bonusesLiveData = MutableLiveData<Double>()
    val productsForBonusesLiveData = MutableLiveData<List<ProductForBonuses>>()
    val errorTextLiveData = SingleEventLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val isEmptyListLiveData = MutableLiveData<Boolean>()

    /**
     * The balance and list loads run independently; only the list load drives loadingLiveData, so
     * the indicator does not wait for the balance.
     */
    override fun onStart() {
        loadBonuses()
        loadProductsForBonusesList(true)
        subscribeOnBonusesRefresh()
    }

    fun onItemClick(productForBonuses: ProductForBonuses, image: ImageView) {
        navigator.navigateToProductsForBonusesDetail(productForBonuses.id, image)
    }

    /**
     * The false flag reaches the loader only; loadingLiveData is still set to true on subscribe
     * and reset on completion.
     */
    fun onSwipeRefresh() {
        loadProductsForBonusesList(false)
    }

    private fun subscribeOnBonusesRefresh() {
        refreshDisposable.dispose()
        refreshDisposable = bonusesRefreshManager
                .bonusesRefreshState()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.ui())
                .subscribe({ isRefreshed ->
                    if (isRefreshed) {
                        // A false emission is ignored, so only a positive refresh signal reloads
                        // the balance.
                        loadBonuses()
                    }
                }, { Log.e(LOG_TAG, it.message, it) })
    }

    /**
     * loadingLiveData is set in doOnSubscribe and cleared in the completion callback; a successful
     * result without products sets only the empty flag and leaves the previous list in place.
     */
    private fun loadProductsForBonusesList(showLoading: Boolean) {
        loadDisposable = productsForBonusesLoader
                .load(showLoading)
                .subscribeOn(AppSchedulers.network())
                .observeOn(AppSchedulers.ui())
                .doOnSubscribe { loadingLiveData.value = true }
                .subscribe({ result ->
                    if (result.isSuccessful) {
                        if (result.productForBonusesList == null || result.productForBonusesList.isEmpty()) {
                            isEmptyListLiveData.value = true
                        } else {
                            isEmptyListLiveData.value = false
                            // Example: three products, all with actualEnd in the past, yield an
                            // empty filtered list, so the empty flag goes false and then true on
                            // the next line.
                            val list = filterProductForBonuses(result.productForBonusesList)
                            productsForBonusesLiveData.value = list
                            isEmptyListLiveData.value = list.isEmpty()
                        }
                    } else {
                        // A failed result leaves both the list and the empty flag untouched.
                        errorTextLiveData.value = result.userError.message
                    }
                }, { Log.e(LOG_TAG, it.message, it) },
                        { loadingLiveData.value = false })
    }

    // Keeps products without an end date or whose end date is still in the future
    private fun filterProductForBonuses(list: List<ProductForBonuses>): List<ProductForBonuses> {
        val now = Date()
        val filteredList = ArrayList<ProductForBonuses>()
        for (productForBonuses in list) {
            val date = productForBonuses.actualEnd
            if (date != null) {
                // after() is strict, so a product whose end equals now is dropped.
                if (date.after(now)) {
                    filteredList.add(productForBonuses)
                }
            } else {
                filteredList.add(productForBonuses)
            }
        }
        return filteredList
    }

    private fun loadBonuses() {
        loadDisposable = cardLoader
                .loadCard()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.ui())
                .subscribe({ result ->
                    if (result.isSuccessful) {
                        // The card is asserted non-null for any successful result; the balance
                        // comes from its statusActiveBalance.
                        bonusesLiveData.setValue(result.card!!.statusActiveBalance)
                    } else {
                        errorTextLiveData.value = result.userError.message
                    }
                }, { Log.e(LOG_TAG, it.message, it) })
    }

    override fun onCleared() {
        // Disposes only the most recent load, whether that was the balance load or the list load.
        loadDisposable.dispose()
        refreshDisposable.dispose()

        super.onCleared()
    }

    companion object {
        private val LOG_TAG = ProductsForBonusesViewModel::class.java.simpleName
    }
}
