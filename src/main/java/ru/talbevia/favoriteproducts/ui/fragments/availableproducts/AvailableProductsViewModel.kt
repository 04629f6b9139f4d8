/*
 * Drives the available-products screen: start, reload and each search-text change all go through
 * load, which asks the interactor for products on an IO thread and publishes the list, a loading
 * flag and error text through LiveData on the main thread. settings is lateinit and is read by
 * load and by every click and navigation handler, so it must be assigned before onStart. The
 * search screen is this same screen opened again with isSearch set, and the navigation handlers
 * branch on that flag.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproducts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.properties.Delegates
import kotlin.reflect.KProperty

import ru.talbevia.favoriteproducts.model.AvailableProduct
import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.AvailableProductsSettings
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.availableproducts.interactor.AvailableProductsInteractor
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

@Suppress("UNUSED_PARAMETER")
class AvailableProductsViewModel @Inject constructor(
    private val resources: ResourceManager,
    private val interactor: AvailableProductsInteractor,
    private val navigator: FavoriteProductNavigator
) : BaseViewModel() {

    /**
     * Must be set before onStart; when its settings field is null, load does nothing, so no
     * request is made and the list keeps its last value.
     */
    lateinit var settings: AvailableProductsSettings

    /**
     * Every assignment, even of an equal string, calls handleChangeSearch and so starts a new
     * load.
     */
    private var searchText: String by Delegates.observable("") { property, oldValue, newValue ->
        handleChangeSearch(property, oldValue, newValue)
    }

    private val _productsLiveData = MutableLiveData<List<AvailableProduct>>()
    val productsLiveData: LiveData<List<AvailableProduct>> = _productsLiveData

    private val _errorLiveData = SingleEventLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    /**
     * Holds only the newest request so the next load can dispose it while it is still running.
     */
    private var loadDisposable: Disposable? = null

    override fun onStart() {
        load(searchText)
    }

    /**
     * The parameter shadows the property; when called from the observable it is already the new
     * text.
     */
    private fun load(searchText: String) {
        settings.settings?.let {
            // Cancelling the running request first means that after typing "a" then "ab", only the
            // "ab" results reach productsLiveData.
            loadDisposable?.dispose()
            interactor.load(searchText, it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loading indicator is shown only for the unfiltered list
                    if (searchText.isEmpty())
                        _loadingLiveData.value = true
                }
                .doAfterTerminate { _loadingLiveData.value = false }
                .subscribe(
                    { _productsLiveData.postValue(it) },
                    { handleError(it) }
                )
                .also { d -> loadDisposable = d }
                .disposeOnCleared()
        }
    }

    /**
     * Any failure clears the list and reports the throwable's message, or a generic unknown-error
     * string when the message is null.
     */
    private fun handleError(throwable: Throwable?) {
        _productsLiveData.postValue(listOf())
        _errorLiveData.postValue(
            throwable?.message
                ?: resources.getString(ru.talbevia.api.R.string.simple_api_error_unknown)
        )
    }

    /**
     * Carries the screen's create, free and old-id flags and its settings over to the product
     * screen along with the tapped product.
     */
    fun onProductClicked(product: AvailableProduct) {
        navigator.navigateToAvailableProduct(
            AvailableProductSettings(
                product = product,
                isCreate = settings.isCreate,
                isFree = settings.isFree,
                oldProductId = settings.oldProductId,
                settings = settings.settings
            )
        )
    }

    fun search(searchText: String) {
        this.searchText = searchText
    }

    /**
     * The property and old value are ignored; only the new text is loaded.
     */
    private fun handleChangeSearch(kProperty: KProperty<*>, old: String, s: String) {
        load(s)
    }

    /**
     * On the search screen the button closes it by going back; otherwise it opens a copy of this
     * screen with isSearch true and the same flags.
     */
    fun onSearchClicked() {
        if (settings.isSearch) {
            navigator.navigateBack()
        } else {
            navigator.navigateToAvailableProducts(
                AvailableProductsSettings(
                    isSearch = true,
                    isCreate = settings.isCreate,
                    isFree = settings.isFree,
                    oldProductId = settings.oldProductId,
                    settings = settings.settings
                )
            )
        }
    }

    /**
     * From the search screen, back goes straight to the favorites screen rather than one step
     * back.
     */
    fun navigateBack() {
        if (settings.isSearch) {
            navigator.navigateToFavoriteProducts()
        } else {
            navigator.navigateBack()
        }
    }

    fun reloadData() {
        load(searchText)
    }
}
