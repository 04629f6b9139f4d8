/*
 * Drives a shop list and map screen: it loads the shops that match the user's stored filter,
 * orders them by distance from the last known device location, pushes them to the view and handles
 * navigation. loadByFilter reads the filter and picks one of two paths. It reloads from cache when
 * a shop is selected and the filter is unchanged. Otherwise it clears the selection, checks
 * location for region filters and syncs. Either result passes through sortByDistance, and it
 * reaches showData on the main thread. shopFilter, currentShop and shops are shared between loads,
 * and the location setter re-sorts and redisplays the held shops list.
 */
package ru.talbevia.shops.ui.fragment.shops

import android.location.Location
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.yandex.mapkit.map.CameraPosition

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.auth.helper.UserErrorBuilder
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.shops.db.room.model.ShopFilter
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.ShopParamsMapper
import ru.talbevia.shops.ui.fragment.filtertype.interactor.UserShopFilterWorker
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.shops.ui.fragment.shops.shoploader.ShopLoader
import ru.talbevia.ui.R
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.shops.helper.location.Location as MapLocation

class ShopsPresenter @Inject constructor(
    viewState: ShopsViewState,
    private val shopLoader: ShopLoader,
    private val filterWorker: UserShopFilterWorker,
    private val navigator: ShopsNavigator,
    private val resourceManager: ResourceManager,
    private val userErrorBuilder: UserErrorBuilder,
    private val favoriteShopPreferencesService: FavoriteShopPreferencesService,
    private val locationProvider: LocationProvider,
    private val globalNavigator: GlobalNavigator
) : BaseMvpViewStatePresenter<ShopsView, ShopsViewState>(viewState) {

    /**
     * Last applied filter; loadByFilter compares it with the user's stored filter to choose
     * between cache and sync.
     */
    @Volatile
    private var shopFilter: ShopFilter = ShopFilter()
    /**
     * Starts already disposed, so the first dispose in loadByFilter or destroy does nothing.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var filterDisposable: Disposable = Disposables.disposed()

    @Volatile
    private var currentShop: Shop? = null
    private var cameraPosition: CameraPosition? = null
    private var shops: List<Shop> = listOf()

    @Volatile
    var location: Location? = null
        set(value) {
            field = value
            showData(sortByDistance(shops))
        }

    override fun onInitialize() {
        Log.e("ShopsPresenter", "onInitialize")

    }

    fun navigateToItemShop(shop: Shop, isFromCatalog: Boolean = false) {
        // An unknown distance is passed on as 0.
        navigator.navigateToShop(shop.let { ShopParamsMapper.INSTANCE.toParams(it) }, shop.shopDistance ?: 0, isFromCatalog)
    }

    fun saveCameraPosition(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
    }

    fun onShopInfoBtnClicked(shop: Shop, isFromCatalog: Boolean = false){

        navigator.navigateToShop(shop.let { ShopParamsMapper.INSTANCE.toParams(it) }, shop.shopDistance ?: 0, isFromCatalog)

    }

    /**
     * Does nothing when no shop is selected; the user's coordinates come from the caller, not from
     * location.
     */
    fun onCreateRouteBtnClicked(choose: MapChoose, latitude: Double, longitude: Double){
        val userLocation = MapLocation(latitude, longitude)
        currentShop?.let {
            if (it.latitude!=null && it.longitude!=null) {
                val shopLocation = MapLocation(it.latitude!!, it.longitude!!)
                view.navigateToCreateRoute(choose, userLocation, shopLocation)
            } else
                view.showLocationError()
        }

    }

    fun setCurrentShop(shop: Shop?) {
        currentShop = shop
    }

    fun loadByFilter() {
        // Cancels any load still running so its result cannot overwrite this one.
        loadDisposable.dispose()
        filterWorker.load()
            .flatMap { userFilter ->
                if (currentShop != null && shopFilter == userFilter.get)
                    // Filter unchanged: load from cache
                    shopLoader.loadFromCache(shopFilter).map { result ->
                        result.copy(shops = sortByDistance(result.shops))
                    }
                else {
                    // Clearing the selection means showData will not reselect it, and the next
                    // call syncs again unless setCurrentShop is called.
                    currentShop = null
                    shopFilter = userFilter.get

                    Single.fromCallable { checkIsRegionActive(userFilter.get) }
                        .flatMap { isRegionActive ->
                            if (isRegionActive) {
                                shopLoader.syncAll(userFilter.get).map { result -> result.copy(shops = sortByDistance(result.shops)) }
                            } else {
                                // A region filter with no known location ends as a failed result
                                // carrying the location error text, without syncing.
                                Single.fromCallable { ShopLoader.Result(userErrorBuilder.createWithMessage(resourceManager.getString(R.string.fragment_shop_location_error)), emptyList()) }
                            }
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .doAfterTerminate { view.setLoading(false) }
            .subscribe({
                // On failure or error the screen shows an empty list, but shops keeps the previous
                // list, which a later location change will redisplay.
                if (it.isSuccessful) {
                    shops = it.shops
                    showData(it.shops)
                } else {
                    showData(mutableListOf())
                    view.showError(it.userError)
                }
            }, {
                showData(mutableListOf())
                Log.e("ShopPresenter", it.message, it)
            })
            .also { loadDisposable = it }
    }

    private fun checkIsRegionActive(shopFilter: ShopFilter): Boolean {
        // Returns false only when the filter is region-based and the provider reports an undefined
        // location.
        return if (shopFilter.isRegionActive)
            locationProvider.currentLocation() != MapLocation.UNDEFINED
        else true
    }

    private fun applyDistance(presenter: ShopsPresenter, shop: Shop) {
        if (presenter.location!=null && presenter.location!=null) {
            // Great-circle distance in metres, truncated to Long; a missing shop longitude is read
            // as 0.0.
            shop.shopDistance = SphericalUtil.computeDistanceBetween(
                LatLng(presenter.location?.latitude ?: 0.0, presenter.location?.longitude ?: 0.0),
                LatLng(shop.latitude ?: 0.0, shop.longitude ?: 0.0)
            ).toLong()
        } else {
            shop.shopDistance = null
        }
    }

    /**
     * Mutates shopDistance in place. Shops without latitude come first, sorted by name, and get
     * distance 0 when a location is known. The rest follow in ascending distance. Example: A has
     * no coordinates, B is 500 m away and C is 120 m away, giving [A, C, B].
     */
    fun sortByDistance(items: List<Shop>): List<Shop> {
        val shopsWithoutLocation = items.filter { it.latitude == null }.let {list ->
            if (location != null)
                list.forEach {
                    it.shopDistance = 0
                }
            list
        }
        items.filter { it.latitude != null }
            .forEach { applyDistance(this, it) }

        return shopsWithoutLocation.sortedBy { it.name } + items.filter { it.latitude != null }.sortedBy { it.shopDistance }
    }


    private fun showData(modelList: List<Shop>) {

        // Reapplies the kept selection with isRestored = true before the new data is set.
        currentShop?.let { view.selectShop(it, true) }

        // An empty list turns the empty-data splash on; either way the list is passed to the view.
        if (modelList.isEmpty()) {

            view.showEmptyDataSplash(true)
            view.setData(modelList)
        } else {

            view.showEmptyDataSplash(false)
            view.setData(modelList)

        }
    }

    override fun destroy() {
        // Both subscriptions are disposed before the base class tears down the view binding.
        filterDisposable.dispose()
        loadDisposable.dispose()
        super.destroy()
    }

    fun onShopMarkerClick(shop: Shop) {
        view.selectShop(shop, false)

    }

    fun onChooseShop(shop: Shop) {
        // Stores the shop as the favorite before opening the catalog.
        favoriteShopPreferencesService.favoriteShopId = shop.id
        globalNavigator.navigateToCatalog()
    }

}
