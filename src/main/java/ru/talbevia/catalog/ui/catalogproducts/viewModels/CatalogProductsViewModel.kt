/*
 * Drives a product list screen for one shop and category, in browse or search mode depending on
 * the state passed in params. Loads go through the interactor on an IO thread, and each result is
 * cached in products, sorted and posted to productsLiveData. A sort change re-sorts the cached
 * list without reloading, while a search-text change starts a new load. Navigation differs by
 * mode.
 */
package ru.talbevia.catalog.ui.catalogproducts.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.properties.Delegates

import ru.talbevia.api.R
import ru.talbevia.catalog.domain.CatalogProductsInteractor
import ru.talbevia.catalog.model.FirstCheap
import ru.talbevia.catalog.model.FirstDear
import ru.talbevia.catalog.model.NameFirstToLast
import ru.talbevia.catalog.model.NameLastToFirst
import ru.talbevia.catalog.model.Product
import ru.talbevia.catalog.model.SortType
import ru.talbevia.catalog.navigator.CatalogNavigator
import ru.talbevia.catalog.ui.catalogproducts.models.CatalogProductsParams
import ru.talbevia.catalog.ui.catalogproducts.models.ProductsState
import ru.talbevia.catalog.ui.catalogproducts.models.SearchProductsState
import ru.talbevia.catalog.ui.productdetails.model.ProductDetailsParams
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class CatalogProductsViewModel @Inject constructor(
    params: CatalogProductsParams,
    private val interactor: CatalogProductsInteractor,
    private val navigator: CatalogNavigator,
    private val resources: ResourceManager,
) : BaseViewModel() {

    private val state = params.state

    private val isSearch get() = state is SearchProductsState

    /**
     * The callback runs on every assignment, even of the same type, but not for the initial
     * FirstCheap value, so construction posts nothing here.
     */
    private var sort: SortType by Delegates.observable<SortType>(FirstCheap) { _, _, type ->
        sortProducts(type)
        _sortTypeLiveData.postValue(type)
    }
    /**
     * Every assignment, including a repeat of the current text, disposes the running load and
     * starts a new one with the current sort.
     */
    private var searchText: String by Delegates.observable("") { _, _, s ->
        load(s, sort)
    }

    private val _stateLiveData: MutableLiveData<ProductsState> = MutableLiveData(state)
    val stateLiveData: LiveData<ProductsState> get() = _stateLiveData

    private val _productsLiveData: MutableLiveData<List<Product>> = MutableLiveData()
    val productsLiveData: LiveData<List<Product>> get() = _productsLiveData

    /**
     * Reading sort here does not fire its callback, so this starts at FirstCheap without an extra
     * post.
     */
    private val _sortTypeLiveData: MutableLiveData<SortType> = MutableLiveData(sort)
    val sortTypeLiveData: LiveData<SortType> get() = _sortTypeLiveData

    private val _showSortDialog: SingleEventLiveData<SortType> = SingleEventLiveData()
    val showSortDialog: LiveData<SortType> get() = _showSortDialog

    private val _errorLiveData: SingleEventLiveData<String> = SingleEventLiveData()
    val errorLiveData: LiveData<String> get() = _errorLiveData

    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    /**
     * The last successful load, unsorted; sortProducts always works from this copy.
     */
    private var products = listOf<Product>()

    private var loadDisposable: Disposable? = null

    override fun onStart() {
        load(searchText, sort)
    }

    private fun load(searchText: String, sort: SortType) {
        // Disposing the previous subscription keeps results for older search text from overwriting
        // newer ones.
        loadDisposable?.dispose()
        // The loading flag is set to true only when the search text is empty, and doFinally clears
        // it on success, error or dispose.
        loadDisposable = interactor.load(
            state.shopId,
            state.categoryId,
            searchText,
            isSearch
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (searchText.isEmpty()) _loadingLiveData.value = true }
            .doFinally { _loadingLiveData.value = false }
            .subscribe(
                {
                    products = it
                    // Uses the current field rather than the sort parameter, so a sort chosen
                    // while the load was running still applies.
                    sortProducts(this.sort)
                },
                ::handleError
            )
        loadDisposable?.disposeOnCleared()
    }

    private fun handleError(throwable: Throwable?) {
        // The list is cleared on failure, and the fallback message covers a throwable with no
        // message.
        _productsLiveData.postValue(emptyList())
        _errorLiveData.postValue(throwable?.message ?: resources.getString(R.string.simple_api_error_unknown))
    }

    fun onProductClicked(product: Product) {
        navigator.navigateToProductDetails(ProductDetailsParams(product))
    }

    fun search(searchText: String) {
        this.searchText = searchText
    }

    fun sortChanged(sort: SortType) {
        this.sort = sort
    }

    fun onSearchClicked() {
        // Search mode is left with a single back step, and browse mode opens a new search screen.
        if (isSearch) {
            navigator.navigateBack()
        } else {
            // The search screen gets the same shop, category and current sort.
            val params = CatalogProductsParams(
                SearchProductsState(
                    state.shopId,
                    state.categoryId,
                    sort,
                )
            )
            navigator.navigateToProducts(params)
        }
    }

    fun navigateBack() {
        if (isSearch) {
            // Search mode uses doubleNavigateBack, and browse mode uses a single navigateBack.
            navigator.doubleNavigateBack()
        } else {
            navigator.navigateBack()
        }
    }

    fun onSortClicked() {
        _showSortDialog.postValue(sort)
    }

    // Products without a price always go last when sorting by price.
    private fun sortProducts(sortType: SortType) {
        val sortedProducts = when (sortType) {
            FirstCheap -> {
                // Prices that parse as doubles are sorted first, then the rest follow in their
                // original order. For example, "10", "abc", "2.5" and null become 2.5, 10, "abc",
                // null.
                products.filter { it.price?.toDoubleOrNull() != null }.sortedBy { it.price?.toDoubleOrNull() } + products.filter { it.price?.toDoubleOrNull() == null }
            }
            FirstDear -> {
                products.filter { it.price?.toDoubleOrNull() != null }
                    .sortedByDescending { it.price?.toDoubleOrNull() } + products.filter { it.price?.toDoubleOrNull() == null }
            }
            NameFirstToLast -> {
                // Name sorting keeps every product, with no special handling for missing prices.
                products.sortedBy { it.name }
            }
            NameLastToFirst -> {
                products.sortedByDescending { it.name }
            }
        }
        _productsLiveData.postValue(sortedProducts)
    }

    /**
     * Reloads with the current text and sort. The spinner shows only if the text is empty.
     */
    fun reloadData() = load(searchText, sort)

}
