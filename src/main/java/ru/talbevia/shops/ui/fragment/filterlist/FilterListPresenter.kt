/*
 * Loads the filter entries for one filter type on the db scheduler, puts a type-specific top entry
 * first, and hands the list to the view on the UI scheduler. Each change of search text restarts a
 * 600 ms timer. When the timer fires, text of at least three characters goes to the searcher, and
 * shorter text brings back the loaded list. A click stores the chosen type, name and id in the
 * shared model provider, then navigates back. Both subscriptions are kept in disposables that
 * destroy releases before calling super.
 */
package ru.talbevia.shops.ui.fragment.filterlist

import android.util.Log
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.talbevia.shops.model.FilterItem
import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterListLoader
import ru.talbevia.shops.ui.fragment.filterlist.interactor.FilterSearcher
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.android.emptyString

@Suppress("JoinDeclarationAndAssignment")
class FilterListPresenter @Inject constructor(listViewState: FilterListViewState,
                                              private val navigator: ShopsNavigator,
                                              private val filterListLoader: FilterListLoader,
                                              private val filterType: FilterType,
                                              private val filterTypeModelProvider: FilterTypeModelProvider,
                                              private val resourceManager: ResourceManager,
                                              private val filterSearcher: FilterSearcher
) : BaseMvpViewStatePresenter<FilterListView, FilterListViewState>(listViewState) {

    /**
     * Starts out already disposed, so destroy can dispose it even if onInitialize never
     * subscribed.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    /**
     * Set inside the load's map step. Short search text returns this same list, so it also holds
     * the top item.
     */
    private lateinit var items: MutableList<FilterItem>

    override fun onInitialize() {
        loadDisposable = filterListLoader.getFilterItems(filterType)
                .map {
                    items = it.filterItems.toMutableList()
                    // Index 0 puts the top item first. For example, for CITY the view gets the
                    // city top item followed by the loaded entries.
                    items.add(0, createFilterItem(filterType))
                    it.copy(filterItems = items)
                }
                .subscribeOn(AppSchedulers.db())
                .observeOn(AppSchedulers.ui())
                .subscribe({ result ->
                    if (!result.isSuccessful) {
                        // An unsuccessful result still passes its items to setItems below.
                        view.showError(true)
                    }
                    view.setItems(result.filterItems)
                }, {
                    // On a failed load the view gets an empty list as well as the error flag.
                    view.setItems(emptyList())
                    view.showError(true)
                    Log.e("FilterListPresenter", it.message, it)
                })
    }

    private fun createFilterItem(type: FilterType): FilterItem {
        val name = when (type) {
            FilterType.CITY -> resourceManager.getString(R.string.fragment_filter_type_list_top_item_city)
            FilterType.METRO -> resourceManager.getString(R.string.fragment_filter_type_list_top_item_metro)
            FilterType.SHOP_TYPE -> resourceManager.getString(R.string.fragment_filter_type_list_top_item_shop_all)
            FilterType.UNKNOWN -> emptyString()
        }

        // The top item has an empty id. Its name comes from the string resource for the type, and
        // UNKNOWN gives an empty name.
        return FilterItem(emptyString(), name)
    }

    fun onFilterItemClicked(name: String, id: String) {
        // The provider keeps this selection so it can be read after navigating back.
        filterTypeModelProvider.filterTriple = Triple(filterType, name, id)
        navigator.navigateBack()
    }

    fun onSearchTextChanged(searchText: String) {
        // Disposing the previous search cancels its pending timer. Only text left unchanged for
        // 600 ms leads to a lookup.
        searchDisposable.dispose()

        searchDisposable = Single
                .timer(600, TimeUnit.MILLISECONDS)
                .flatMap {
                    // For example, "Mo" (2 characters) brings back the full loaded list, and "Mos"
                    // (3) queries the searcher for this filter type.
                    if (searchText.length >= MIN_LENGTH_SEARCH_TEXT) {
                        filterSearcher.find(searchText, filterType)
                    } else {
                        Single.fromCallable { items }
                    }
                }
                .subscribeOn(AppSchedulers.db())
                .observeOn(AppSchedulers.ui())
                .subscribe({
                    if (it.isEmpty()) {
                        view.setItems(it)
                    } else {
                        view.setItems(it)
                    }

                }, {
                    // Search errors are only logged, and the view keeps the items it last showed.
                    Log.e("FilterListPresenter", it.message, it)
                })


    }

    /**
     * Starts out disposed, so the first dispose in onSearchTextChanged does nothing.
     */
    private var searchDisposable: Disposable = Disposables.disposed()

    override fun destroy() {
        loadDisposable.dispose()
        searchDisposable.dispose()
        super.destroy()
    }

    companion object {
        private const val MIN_LENGTH_SEARCH_TEXT = 3
    }

}
