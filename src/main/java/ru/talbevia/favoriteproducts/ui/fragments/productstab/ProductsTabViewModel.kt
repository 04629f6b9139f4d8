/*
 * Drives the favorite-products tab by running loads one after another: the settings list, then
 * extended attributes, then either the profile or directly the favorite products. Each load runs
 * on an IO thread and delivers its result on the UI thread. Each step starts the next only on
 * success; a failure at any step posts an error, clears loading and disables the add button, which
 * ends the chain. The client level found along the way selects one settings entry, whose entry
 * limit is compared with the product count to enable adding. Add and edit actions hand that entry
 * to the navigator, so they do nothing until it has been picked.
 */
package ru.talbevia.favoriteproducts.ui.fragments.productstab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.R
import ru.talbevia.favoriteproducts.model.AvailableProductsSettings
import ru.talbevia.favoriteproducts.model.ExtendedAttributeModel
import ru.talbevia.favoriteproducts.model.FavoriteProductModel
import ru.talbevia.favoriteproducts.model.SettingsModel
import ru.talbevia.favoriteproducts.model.SettingsModelType
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.productstab.interactor.ProductsTabInteractor
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class ProductsTabViewModel @Inject constructor(
    private val interactor: ProductsTabInteractor,
    private val navigator: FavoriteProductNavigator,
    private val resources: ResourceManager
) : BaseViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _productsLiveData = MutableLiveData<List<FavoriteProductModel>>()
    val productsLiveData: LiveData<List<FavoriteProductModel>> get() = _productsLiveData

    private val _freeProductsLimitLiveData = SingleEventLiveData<Unit>()
    val freeProductsLimitLiveData: LiveData<Unit> get() = _freeProductsLimitLiveData

    private val _maxProductsAmountLiveData = MutableLiveData<Int>()
    val maxProductsAmountLiveData: LiveData<Int> get() = _maxProductsAmountLiveData

    private val _enabledAddButtonLiveData = MutableLiveData<Boolean>()
    val enabledAddButtonLiveData: LiveData<Boolean> get() = _enabledAddButtonLiveData

    /**
     * Shared state filled in chain order: settingsList first, then currentLevel, then products; a
     * settings entry is picked only once all three are known.
     */
    private var settingsList: List<SettingsModel>? = null
    private var settings: SettingsModel? = null
    private var products: List<FavoriteProductModel>? = null
    private var currentLevel: String? = null

    /**
     * The handles start as already-disposed so that onCleared can dispose all four even if some
     * loads never ran.
     */
    private var loadProductsDisposable = Disposables.disposed()
    private var loadSettingsDisposable = Disposables.disposed()
    private var loadProfileDisposable = Disposables.disposed()
    private var loadExtendedAttributeDisposable = Disposables.disposed()

    override fun onStart() {
        loadSettings()
    }

    private fun loadSettings() {
        loadSettingsDisposable = interactor.loadSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    // Stored rather than used here, because processSettings needs the level and
                    // runs only after the products arrive.
                    settingsList = it
                    loadExtendedAttribute()
                },
                {
                    _loadingLiveData.value = false
                    // Falls back to a localized generic message when the throwable carries no
                    // message; every step of the chain uses the same fallback.
                    _errorLiveData.value = it.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun loadExtendedAttribute() {
        loadExtendedAttributeDisposable = interactor.getExtendedAttribute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    // Business clients get the fixed level without a profile request; all other
                    // clients need the profile to learn their level.
                    currentLevel = if (checkIsBusinessUser(it)) {
                        BUSINESS_CLIENT_LEVEL
                    } else {
                        null
                    }
                    if (currentLevel == null) {
                        loadProfile()
                    } else {
                        loadFavoriteProducts()
                    }
                },
                {
                    _loadingLiveData.value = false
                    _errorLiveData.value = it.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun loadProfile() {
        loadProfileDisposable = interactor.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .subscribe(
                {
                    _loadingLiveData.value = false
                    currentLevel = it.currentLevel
                    loadFavoriteProducts()
                },
                {
                    _loadingLiveData.value = false
                    _errorLiveData.value = it.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun loadFavoriteProducts() {
        loadProductsDisposable = interactor.loadFavoriteProducts()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                {
                    // Entries with a missing or empty name or id are dropped, so they are left out
                    // of both the shown list and the count checked against the limit.
                    products = it.filter { item ->
                        !item.productName.isNullOrEmpty() && !item.productId.isNullOrEmpty()
                    }
                    _productsLiveData.value = products
                    processSettings()
                },
                {
                    _errorLiveData.value = it.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                    _enabledAddButtonLiveData.value = false
                }
            )
    }

    private fun processSettings() {
        // If settingsList is null, no entry is picked here and processProductsAmount still runs.
        settingsList?.let {
            for (item in it) {
                // externalId carries the client level and the settings type
                val splitExternalId = item.externalId?.split(*charArrayOf())
                val level = splitExternalId?.getOrNull(0)?.split(*charArrayOf())?.getOrNull(0)
                val type = splitExternalId?.getOrNull(1)
                // Every matching item is assigned, so with several matches the last one in the
                // list is kept.
                if (level != null && level == currentLevel && type == SettingsModelType.PRODUCT.value) {
                    settings = item
                }
            }
        }
        processProductsAmount()
    }

    private fun processProductsAmount() {
        // A missing entry or limit gives 0. For example, a limit of 5 with 3 products enables the
        // button because 5 > 3, while a limit of 3 with 3 products disables it.
        val amount = settings?.maximumEntries?.toInt() ?: 0
        _maxProductsAmountLiveData.value = amount
        _enabledAddButtonLiveData.value = amount > (products?.size ?: 0)
    }

    fun onAddClicked() {
        // Both values are set only once the chain reaches the product load, so taps during loading
        // or after an earlier failure are ignored.
        if (currentLevel != null && products != null) {
            navigateToAvailableProducts(isCreate = true, isFree = true, oldProductId = null)
        }
    }

    fun navigateToAvailableProducts(isCreate: Boolean, isFree: Boolean, oldProductId: String?) {
        // Without a matched settings entry, no navigation happens and the call is silently a
        // no-op.
        settings?.let {
            navigator.navigateToAvailableProducts(
                AvailableProductsSettings(
                    isSearch = false,
                    isCreate = isCreate,
                    isFree = isFree,
                    oldProductId = oldProductId,
                    settings = it
                )
            )
        }
    }

    fun onEditClicked(oldProductId: String) {
        // Unlike onAddClicked, this checks neither currentLevel nor products; only the settings
        // check in navigateToAvailableProducts applies.
        navigateToAvailableProducts(isCreate = false, isFree = true, oldProductId = oldProductId)
    }

    override fun onCleared() {
        loadSettingsDisposable.dispose()
        loadProductsDisposable.dispose()
        loadProfileDisposable.dispose()
        loadExtendedAttributeDisposable.dispose()
        super.onCleared()
    }

    fun reloadData() {
        // Restarts the whole chain from the settings request, so the level, the products and the
        // limit are all computed again.
        loadSettings()
    }

    private fun checkIsBusinessUser(extendedAttributes: List<ExtendedAttributeModel>): Boolean {
        // A client counts as business only if some attribute has the key BUSINESS_CLIENT_KEY and
        // the text exactly "1"; an empty list gives false.
        return extendedAttributes.any {
            it.key == BUSINESS_CLIENT_KEY && it.text == "1"
        }
    }

    companion object {
        private const val BUSINESS_CLIENT_KEY = ""
        private const val BUSINESS_CLIENT_LEVEL = "3"
    }

}
