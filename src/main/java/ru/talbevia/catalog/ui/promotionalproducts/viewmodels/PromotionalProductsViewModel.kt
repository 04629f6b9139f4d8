/*
 * Drives a screen listing the categories and bonus products of the shop saved as favorite.
 * loadData reads that shop id and, when one exists, starts a chain: categories, then shop bonuses,
 * then the shop itself. Each step is started from the previous one's doAfterTerminate, so later
 * steps still run when an earlier request fails. Results, errors and the loading flag reach the
 * view through LiveData. Fetched bonuses are kept in a field and re-sorted locally each time the
 * sort type is assigned.
 */
package ru.talbevia.catalog.ui.promotionalproducts.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import ru.talbevia.api.R
import ru.talbevia.catalog.domain.PromotionalProductsInteractor
import ru.talbevia.catalog.model.BonusNameFirstToLast
import ru.talbevia.catalog.model.BonusNameLastToFirst
import ru.talbevia.catalog.model.Category
import ru.talbevia.catalog.model.IncreasePercentageBonuses
import ru.talbevia.catalog.model.ReducePercentageBonuses
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.catalog.model.ShopBonusesSortType
import ru.talbevia.catalog.navigator.CatalogNavigator
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.catalog.ui.catalogproducts.models.ProductsCheckState
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class PromotionalProductsViewModel @Inject constructor(
    private val navigator: CatalogNavigator,
    private val interactor: PromotionalProductsInteractor,
    private val resources: ResourceManager,
    private val favoriteShopPreferencesService: FavoriteShopPreferencesService
) : BaseViewModel() {

    private var shopId: String? = null

    /**
     * Delegates.observable calls handleChangeSortBonuses after every assignment, even one that
     * repeats the current value, so each assignment re-sorts and republishes the list.
     */
    private var bonusesSort: ShopBonusesSortType by Delegates.observable(IncreasePercentageBonuses, this::handleChangeSortBonuses)

    private val _categoryLiveData = MutableLiveData<List<Category>>()
    private val _shopBonusesLiveData = MutableLiveData<List<ShopBonus>>()
    private val _shopLiveData = MutableLiveData<Shop>()
    private val _showCategoriesLiveData = MutableLiveData<Boolean>()
    private val _errorLiveData = SingleEventLiveData<String>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _showBonusesSortDialogLiveData = SingleEventLiveData<ShopBonusesSortType>()
    /**
     * Seeded with the initial sort type so observers get a value before any change; this works
     * because bonusesSort is declared, and thus initialized, above it.
     */
    private val _bonusesSortTypeLiveData = MutableLiveData<ShopBonusesSortType>(bonusesSort)

    val categoryLiveData : LiveData<List<Category>>
        get() = _categoryLiveData
    val shopBonusesLiveData : LiveData<List<ShopBonus>>
        get() = _shopBonusesLiveData
    val shopLiveData : LiveData<Shop>
        get() = _shopLiveData
    val showCategoriesLiveData : LiveData<Boolean>
        get() = _showCategoriesLiveData
    val errorLiveData : LiveData<String>
        get() = _errorLiveData
    val loadingLiveData : LiveData<Boolean>
        get() = _loadingLiveData
    val showBonusesSortDialogLiveData: LiveData<ShopBonusesSortType>
        get() = _showBonusesSortDialogLiveData
    val bonusesSortTypeLiveData: LiveData<ShopBonusesSortType>
        get() = _bonusesSortTypeLiveData

    /**
     * The bonus list as last fetched, kept so a sort change can reorder it without a new request;
     * it stays empty until a bonus load succeeds.
     */
    private var bonuses: List<ShopBonus> = emptyList()

    private val isHaveShop : Boolean
        get() = shopId != null

    fun loadData () {
        // The id is read again on every call, so a favorite shop chosen since the last load is
        // picked up; a null id hides categories and starts no requests.
        shopId = favoriteShopPreferencesService.favoriteShopId
        _showCategoriesLiveData.postValue(isHaveShop)
        if (isHaveShop) {
            loadCategories()
        }
    }

    /**
     * Without a favorite shop this does nothing; otherwise the shop id and the clicked category id
     * go into the product list parameters.
     */
    fun onCatalogClicked(id: String) {
        shopId?.let {
            navigator.navigateToProducts(CatalogProductsParams(ProductsCheckState(it, id)))
        }
    }

    fun onShopBonusClicked(shopBonus: ShopBonus) {
        navigator.navigateToShopBonusDetails(shopBonus)
    }

    override fun onStart() {
        /** do nothing **/
    }

    // Loading runs as a chain: categories, then shop bonuses, then the shop itself
    private fun loadCategories() {
        // reloadData calls this directly, so a reload reuses the stored shopId and does not read
        // preferences again.
        shopId?.let {
            // The loading flag is set to true when each step subscribes and set back to false only
            // when the shop request ends; a failed categories request still goes on to bonuses.
            val single = interactor.getCategories(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _loadingLiveData.value = true }
                .doAfterTerminate { loadShopBonuses() }
                .subscribe(
                    {
                        _categoryLiveData.postValue(it)
                    },
                    {
                        handleCategoriesError(it)
                    })
            disposeOnCleared(single)
        }
    }

    private fun loadShopBonuses() {
        shopId?.let {
            val single = interactor.getShopBonuses(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _loadingLiveData.value = true }
                .doAfterTerminate { loadShop() }
                .subscribe(
                    {
                        // The new list is sorted with whatever sort type is current before it is
                        // published.
                        bonuses = it
                        sortBonuses()
                    },
                    {
                        handleShopBonusesError(it)
                    })
            disposeOnCleared(single)
        }
    }

    private fun loadShop() {
        shopId?.let {
            // Last link of the chain; its doAfterTerminate is the only place that clears the
            // loading flag.
            val single = interactor.getShop(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _loadingLiveData.value = true }
                .doAfterTerminate { _loadingLiveData.value = false }
                .subscribe(
                    {
                        _shopLiveData.postValue(it)
                    },
                    {
                        handleError(it)
                    })
            disposeOnCleared(single)
        }
    }

    /**
     * After reporting the error, an empty list is posted so the view shows no categories.
     */
    internal fun handleCategoriesError(throwable: Throwable?) {
        handleError(throwable)
        _categoryLiveData.postValue(emptyList())
    }

    internal fun handleShopBonusesError(throwable: Throwable?) {
        handleError(throwable)
        _shopBonusesLiveData.postValue(emptyList())
    }

    internal fun handleError(throwable: Throwable?){
        throwable?.let {
            Log.wtf(this::class.simpleName, it)
        }
        // If there is no throwable or it has no message, a generic text from resources is shown.
        _errorLiveData.postValue(throwable?.message ?: resources.getString(R.string.simple_api_error_unknown))
    }

    fun shopClicked() {
        navigator.navigateToMarket()
    }

    fun reloadData() {
        loadCategories()
    }

    fun onSortBonusesClicked() {
        // The current sort type is sent so the dialog can mark it as selected.
        _showBonusesSortDialogLiveData.postValue(bonusesSort)
    }

    fun sortBonusesChanged(sortType: ShopBonusesSortType) {
        // This assignment goes through the observable delegate, which re-sorts and publishes the
        // new type.
        bonusesSort = sortType
    }

    fun onSearchClicked() {
        navigator.navigateToSearchShopBonuses(bonusesSort)
    }

    /**
     * The signature is the one Delegates.observable expects; only the new type is published.
     */
    internal fun handleChangeSortBonuses(property: KProperty<*>, old: ShopBonusesSortType, type: ShopBonusesSortType) {
        sortBonuses()
        _bonusesSortTypeLiveData.postValue(type)
    }

    private fun sortBonuses() {
        val sortedList = when (bonusesSort) {
            IncreasePercentageBonuses -> bonuses.sortedBy { it.value.toDouble() }
            ReducePercentageBonuses -> bonuses.sortedByDescending { it.value.toDouble() }
            BonusNameFirstToLast -> bonuses.sortedBy { it.productName }
            BonusNameLastToFirst -> bonuses.sortedByDescending { it.productName }
        }

        _shopBonusesLiveData.postValue(sortedList)
    }

    fun navigateBack() {
        navigator.navigateBack()
    }
}
