/*
 * Loads promotions for the screen's navigation type, filtered by a stored selected shop when one
 * exists, and publishes the list, empty flag, loading state and errors through LiveData. Each load
 * first reads the stored shop, then asks the loader for promotions with that shop's id; saving a
 * picked shop or clearing the filter re-runs part of that chain. Every Rx chain is registered
 * under its own action id, and stopAction is called with that id before the chain is rebuilt.
 */
package ru.talbevia.app.ui.fragment.main.news.news

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.news.NewsParamsMapper
import ru.talbevia.app.ui.fragment.main.news.news.interactor.PromotionLoader
import ru.talbevia.app.ui.fragment.main.news.news.interactor.SelectedShopWorker
import ru.talbevia.app.ui.fragment.main.news.news.model.NavigationType
import ru.talbevia.app.ui.fragment.main.news.news.model.NewsParams
import ru.talbevia.app.ui.fragment.main.news.news.model.PromotionType
import ru.talbevia.db.model.Promotion
import ru.talbevia.db.model.SelectedShop
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class PromotionViewModel @Inject constructor(
    private val shopsWorker: SelectedShopWorker,
    private val params: NewsParams,
    private val loader: PromotionLoader,
    private val navigator: Navigator
) : BaseViewModel() {

    companion object {
        /**
         * Distinct ids, one per Rx chain, passed to both stopAction and disposeOnCleared so each
         * chain is tracked separately.
         */
        private const val SELECTED_SHOP_LOAD = 0
        private const val PROMOTION_LOAD = 1
        private const val SELECTED_SHOP_SAVE = 2
        private const val SELECTED_SHOP_DELETE = 3
    }

    val startCollapsedAnimationLiveData = SingleEventLiveData<Int>()
    val startExpandAnimationLiveData = SingleEventLiveData<Int>()
    /**
     * A non-empty result sets this flag false and replaces the list; an empty one sets only the
     * flag, so promotionListLiveData keeps the previous list.
     */
    val showEmptyDataLiveData = MutableLiveData<Boolean>()
    val promotionListLiveData = MutableLiveData<List<Promotion>>()
    val showErrorLiveData = SingleEventLiveData<String>()
    val loadingLiveData = SingleEventLiveData<Boolean>()
    val popupFilteringShopName = SingleEventLiveData<String>()

    private val paramsMapper = NewsParamsMapper.INSTANCE
    /**
     * Stored shop filter; null means promotions load without a shop id.
     */
    private var selectedShop: SelectedShop? = null
    /**
     * Shop returned by the picker, kept until saveReturnedShop persists it.
     */
    private var shop: Shop? = null

    /**
     * Runs the whole chain on every start, so the stored filter is re-read each time.
     */
    override fun onStart() {
        loadData()
    }

    fun loadData() {
        stopAction(SELECTED_SHOP_LOAD)
        shopsWorker.loadSelectedShop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both branches copy the wrapped value, null or not, into selectedShop before
                // loading the list.
                if (it.get() == null) {
                    selectedShop = null
                    loadPromotionList()
                } else {
                    selectedShop = it.get()
                    loadPromotionList()
                }
            }, {
                Log.e("PromotionViewModel", it.message, it)
                showErrorLiveData.value = it.message ?: ""
            }).disposeOnCleared(SELECTED_SHOP_LOAD)
    }

    private fun loadPromotionList() {
        stopAction(PROMOTION_LOAD)
        loader.load(PromotionType.of(params.navigationType), selectedShop?.shopId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loadingLiveData.value = true }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                loadingLiveData.value = false
                // On a failed result only the user error is shown; the list and empty flag stay as
                // they were.
                if (result.isSuccessful) {
                    if (result.promoList.isEmpty()) {
                        showEmptyDataLiveData.value = true
                    } else {
                        showEmptyDataLiveData.value = false
                        promotionListLiveData.value = result.promoList
                    }
                } else {
                    showErrorLiveData.value = result.userError.message
                }
            }, {
                loadingLiveData.value = false
                showErrorLiveData.value = it.message ?: ""
            }).disposeOnCleared(PROMOTION_LOAD)
    }

    private fun saveReturnedShop() {
        stopAction(SELECTED_SHOP_SAVE)
        // Does nothing when no shop was picked; on failure it only logs, so the previous filter
        // stays in effect.
        shop?.let {
            shopsWorker.saveSelectedShop(it)
                .andThen(shopsWorker.loadSelectedShop())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Re-reads the stored shop and reloads the list with it.
                    loadData()
                }, {
                    Log.e("PromotionViewModel", it.message, it)
                }).disposeOnCleared(SELECTED_SHOP_SAVE)
        }
    }

    fun onNewsClicked(promotion: Promotion, image: ImageView, navigationType: NavigationType) {
        // The promotion is converted with NewsParamsMapper and navigationType is forwarded
        // unchanged.
        navigator.navigateToOneNews(paramsMapper.toParams(promotion), navigationType)
    }

    fun onFilterBtnClicked() {
        // 207 is the request code for the shop selection result
        navigator.navigateToShopsForResult(true, 207)
    }

    fun onShopsResult(shop: Shop) {
        this.shop = shop
        saveReturnedShop()
    }

    fun onClearFilterClicked() {
        deleteSelectedShop()
    }

    private fun deleteSelectedShop() {
        stopAction(SELECTED_SHOP_DELETE)
        shopsWorker.deleteSelectedShop()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clears the filter in memory and reloads the list without re-reading storage.
                selectedShop = null
                loadPromotionList()
            }, {
                Log.e("PromotionViewModel", it.message, it)
            }).disposeOnCleared(SELECTED_SHOP_DELETE)
    }
}
