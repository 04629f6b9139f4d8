/*
 * Loads the bonuses of the favorite shop, filtered by the current search text, sorts them and
 * publishes them as LiveData, and publishes errors as a message. onStart reads the shop id and
 * starts the first load. Each later search assignment reloads through the observable searchText
 * delegate, and the previous request is disposed first. Results arrive on the main thread and pass
 * through sortBonuses, which needs bonusesSort set beforehand.
 */
package ru.talbevia.catalog.ui.searchshopbonuses.viewmodels

import android.util.Log

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

import ru.talbevia.api.R
import ru.talbevia.catalog.domain.SearchShopBonusesInteractor
import ru.talbevia.catalog.model.BonusNameFirstToLast
import ru.talbevia.catalog.model.BonusNameLastToFirst
import ru.talbevia.catalog.model.IncreasePercentageBonuses
import ru.talbevia.catalog.model.ReducePercentageBonuses
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.model.ShopBonusesSortType
import ru.talbevia.catalog.navigator.CatalogNavigator
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel

class SearchShopBonusesViewModel @Inject constructor(
    private val navigator: CatalogNavigator,
    private val interactor: SearchShopBonusesInteractor,
    private val resources: ResourceManager,
    private val favoriteShopPreferencesService: FavoriteShopPreferencesService
) : BaseViewModel() {

    /**
     * Must be assigned before any result arrives, because reading it uninitialized in sortBonuses
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bonusesSort: ShopBonusesSortType
    /**
     * This is null until onStart, and while it is null loadShopBonuses does nothing. An earlier
     * search only stores the text, which the onStart load then uses.
     */
    private var shopId: String? = null

    /**
     * Only one request is live at a time, so a stale result cannot overwrite a newer search.
     */
    private var shopBonusesDisposable: Disposable? = null

    // LiveData
    private val _shopBonusesLiveData = MutableLiveData<List<ShopBonus>>()
    val shopBonusesLiveData: LiveData<List<ShopBonus>> = _shopBonusesLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    // Input data
    private var searchText: String by Delegates.observable("") { property, oldValue, newValue ->
        handleChangeSearch(property, oldValue, newValue)
    }

    override fun onStart() {
        shopId = favoriteShopPreferencesService.favoriteShopId
        loadShopBonuses()
    }

    private fun loadShopBonuses() {

        shopId?.let { shopId ->
            shopBonusesDisposable?.dispose()
            // The interactor call runs on the io scheduler, and its results and errors are
            // delivered on the main thread.
            shopBonusesDisposable = interactor.getShopBonuses(shopId, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bonuses -> sortBonuses(bonuses) },
                    { error -> handleShopBonusesError(error) })
            shopBonusesDisposable?.disposeOnCleared()
        }
    }

    @VisibleForTesting
    internal fun handleShopBonusesError(throwable: Throwable?) {
        handleError(throwable)

        // Отображаем пустой список бонусов
        _shopBonusesLiveData.postValue(listOf())
    }

    private fun handleError(throwable: Throwable?) {

        if (throwable != null) {
            Log.wtf(this::class.simpleName, throwable)
        }

        // Falls back to the unknown-error string when the throwable or its message is null.
        _errorLiveData.postValue(
            throwable?.message ?: resources.getString(R.string.simple_api_error_unknown)
        )
    }

    fun search(searchText: String){
        this.searchText = searchText
    }

    @VisibleForTesting
    internal fun handleChangeSearch(kProperty: KProperty<*>, old: String, s: String) {
        // The arguments are ignored. Every assignment to searchText triggers a reload, even one
        // that repeats the same text.
        loadShopBonuses()
    }

    @VisibleForTesting
    internal fun sortBonuses(bonuses: List<ShopBonus>) {

        // This when is an expression without else, so it must cover every ShopBonusesSortType
        // case. A new sort type will not compile until it is handled here.
        val sortedBonuses = when (bonusesSort) {
            IncreasePercentageBonuses -> bonuses.sortedBy { it.value.toDouble() }
            ReducePercentageBonuses -> bonuses.sortedByDescending { it.value.toDouble() }
            BonusNameFirstToLast -> bonuses.sortedBy { it.productName }
            BonusNameLastToFirst -> bonuses.sortedByDescending { it.productName }
        }

        _shopBonusesLiveData.postValue(sortedBonuses)
    }

    fun onShopBonusClicked(shopBonus: ShopBonus) {
        navigator.navigateToShopBonusDetails(shopBonus)
    }

    fun navigateBack() {
        navigator.navigateBack()
    }
}
