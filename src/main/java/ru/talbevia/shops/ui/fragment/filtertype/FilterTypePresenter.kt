/*
 * Drives a shop filter screen: it loads the stored user filter on the db scheduler, turns it into
 * three rows (city, metro, shop type) and shows them together with the two toggle buttons. Choices
 * made on other screens arrive through filterTypeModelProvider as (type, name, id) triples. Each
 * one edits both the working filter copy and the matching row, found by its fixed position.
 * Nothing is stored until applyBtnClicked saves the copy and navigates back. The lateinit fields
 * are set only when the load delivers, so the change handler and the button handlers depend on
 * that having happened first.
 */
package ru.talbevia.shops.ui.fragment.filtertype

import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.talbevia.shops.db.room.model.UserShopFilter
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider
import ru.talbevia.shops.ui.fragment.filtertype.interactor.UserShopFilterWorker
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType.CITY
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType.METRO
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType.SHOP_TYPE
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterTypeModel
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.android.emptyString
import javax.inject.Inject

class FilterTypePresenter @Inject constructor(
        typeViewState: FilterTypeViewState,
        private val navigator: ShopsNavigator,
        private val userShopFilterWorker: UserShopFilterWorker,
        private val filterTypeModelProvider: FilterTypeModelProvider,
        private val resourceManager: ResourceManager
) : BaseMvpViewStatePresenter<FilterTypeView, FilterTypeViewState>(typeViewState) {

    /**
     * Rows in the fixed order built by createFilterItems: index 0 is city, 1 is metro, 2 is shop
     * type; the change handler writes to these indexes directly, so that order must not change.
     */
    private lateinit var tempFilterList: List<FilterTypeModel>
    /**
     * Working copy edited by every handler; it reaches storage only through applyBtnClicked.
     */
    private lateinit var tempUserFilter: UserShopFilter
    /**
     * Region name as loaded; nothing in this class updates it afterwards, so later city changes
     * are always compared with the loaded value.
     */
    private var currentCityName: String = ""
    /**
     * Each disposable starts as already disposed, so destroy() can dispose all three even when a
     * stream was never subscribed.
     */
    private var loadFilterDisposable: Disposable = Disposables.disposed()
    private var changeFilterDisposable: Disposable = Disposables.disposed()
    private var saveFilterDisposable: Disposable = Disposables.disposed()

    /**
     * Both streams deliver on the ui scheduler, where the change handler reads the fields that the
     * load sets.
     */
    override fun onInitialize() {
        initFilter()
        initFilterListener()
    }

    private fun initFilter() {
        // The map step runs on the db scheduler, so both fields and the rows, including their
        // resource lookups, are built there; only the finished list is handed over on the ui
        // scheduler.
        loadFilterDisposable = userShopFilterWorker.load()
                .map {
                    currentCityName = it.get.regionName
                    tempUserFilter = it
                    return@map createFilterItems(it)
                }
                .subscribeOn(AppSchedulers.db())
                .observeOn(AppSchedulers.ui())
                .subscribe(
                        {
                            tempFilterList = it
                            applyFilterProperties()
                        },
                        { error -> Log.e("FilterTypePresenter", error.message, error) }
                )
    }

    private fun initFilterListener() {
        changeFilterDisposable = filterTypeModelProvider.filterTempChanges()
                .subscribeOn(AppSchedulers.db())
                .observeOn(AppSchedulers.ui())
                .subscribe(
                        {
                            // first is the filter type, second the display name and third the id.
                            // An empty id means the choice was cleared: the row name and the id
                            // are blanked, while the stored name still takes second.
                            when (it.first) {
                                CITY -> {
                                    tempUserFilter.get.regionName = it.second
                                    if (it.third.isEmpty()) {
                                        tempFilterList[0].name = emptyString()
                                        tempUserFilter.get.regionId = emptyString()
                                    } else {
                                        tempFilterList[0].name = it.second
                                        tempUserFilter.get.regionId = it.third
                                    }
                                    // Metro filter is available only for Moscow
                                    tempFilterList[1].isActive = tempFilterList[0].name.equals(resourceManager.getString(R.string.fragment_filter_type_moscow), true)
                                    // Example: the filter loaded with "Kazan", and the user picks
                                    // any other city; the names differ, so the metro row and both
                                    // metro fields are blanked.
                                    if (tempUserFilter.get.regionName != currentCityName) {
                                        tempFilterList[1].name = emptyString()
                                        tempUserFilter.get.metroName = emptyString()
                                        tempUserFilter.get.metroId = emptyString()
                                    }
                                }
                                METRO -> {
                                    tempUserFilter.get.metroName = it.second
                                    if (it.third.isEmpty()) {
                                        tempFilterList[1].name = emptyString()
                                        tempUserFilter.get.metroId = emptyString()
                                    } else {
                                        tempFilterList[1].name = it.second
                                        tempUserFilter.get.metroId = it.third
                                    }
                                }
                                SHOP_TYPE -> {
                                    tempUserFilter.get.shopTypeName = it.second
                                    if (it.third.isEmpty()) {
                                        tempFilterList[2].name = emptyString()
                                        tempUserFilter.get.shopType = emptyString()
                                    } else {
                                        tempFilterList[2].name = it.second
                                        tempUserFilter.get.shopType = it.third
                                    }
                                }
                                else -> {
                                }
                            }
                            // Every change, including a type not matched above, sends the whole
                            // list to the view again.
                            view.setFilterItems(tempFilterList)
                        },
                        { error -> Log.e("FilterTypePresenter", error.message, error) }
                )
    }

    /**
     * Navigates back only after the save succeeds; on error the failure is only logged and the
     * screen stays open.
     */
    fun applyBtnClicked() {
        saveFilterDisposable = userShopFilterWorker.save(tempUserFilter)
                .subscribeOn(AppSchedulers.db())
                .observeOn(AppSchedulers.ui())
                .subscribe(
                        { navigator.navigateBack() },
                        { error -> Log.e("FilterTypePresenter", error.message, error) }
                )
    }

    /**
     * Changes only the working copy and the button state; the value is stored when apply is
     * pressed.
     */
    fun onAroundClockBtnClicked(isActivated: Boolean) {
        tempUserFilter.get.is24HoursActive = isActivated
        view.aroundClockButtonActivated(isActivated)
    }

    fun onBesideBtnClicked(isActivated: Boolean) {
        tempUserFilter.get.isRegionActive = isActivated
        view.besideButtonActivated(isActivated)
    }

    /**
     * Opens the list for that type; whatever is picked there comes back through filterTempChanges.
     */
    fun onFilterItemClicked(filterType: FilterType) {
        navigator.navigateToFilterList(filterType)
    }

    fun onFilterClearBtnClicked() {
        clearFilterItems()
    }

    private fun createFilterItems(userShopFilter: UserShopFilter): List<FilterTypeModel> {
        val filterTypeModels = mutableListOf<FilterTypeModel>()
        filterTypeModels.add(FilterTypeModel(
                resourceManager.getString(R.string.fragment_filter_type_title_city),
                resourceManager.getString(R.string.fragment_filter_type_sub_title_city),
                userShopFilter.get.regionName,
                CITY))
        // The metro row is active only when the loaded region name matches the Moscow resource
        // string, ignoring case, which is the same test the change handler applies after a city
        // change.
        filterTypeModels.add(FilterTypeModel(
                resourceManager.getString(R.string.fragment_filter_type_title_metro),
                resourceManager.getString(R.string.fragment_filter_type_sub_title_metro),
                userShopFilter.get.metroName,
                METRO,
                userShopFilter.get.regionName.equals(resourceManager.getString(R.string.fragment_filter_type_moscow), true)))
        filterTypeModels.add(FilterTypeModel(
                resourceManager.getString(R.string.fragment_filter_type_title_shop_type),
                resourceManager.getString(R.string.fragment_filter_type_sub_title_shop_type),
                userShopFilter.get.shopTypeName,
                SHOP_TYPE))
        return filterTypeModels
    }

    /**
     * Rebuilds the rows from the cleared copy so that the rows and the copy agree, then refreshes
     * the view; nothing is stored until apply.
     */
    private fun clearFilterItems() {
        tempUserFilter.clear()
        tempFilterList = createFilterItems(tempUserFilter)
        applyFilterProperties()
    }

    private fun applyFilterProperties() {
        view.aroundClockButtonActivated(tempUserFilter.get.is24HoursActive)
        view.besideButtonActivated(tempUserFilter.get.isRegionActive)
        view.setFilterItems(tempFilterList)
    }

    /**
     * Disposing the three streams before the base teardown stops any further callbacks from
     * reaching the view.
     */
    override fun destroy() {
        saveFilterDisposable.dispose()
        loadFilterDisposable.dispose()
        changeFilterDisposable.dispose()
        super.destroy()
    }
}
