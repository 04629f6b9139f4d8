/*
 * Holds the state of one shop screen. When it starts, it loads the shop whose id is in params and
 * publishes it through shopLiveData. The phone, navigation and choose actions then read that
 * loaded shop or the same params. The loading and location-error flags also go out as LiveData for
 * the view.
 */
package ru.talbevia.shops.ui.fragment.shop

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.db.prefs.FavoriteShopPreferencesService
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.comment.interactor.ShopLoader
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.shops.ui.fragment.shop.model.ShopParam
import ru.talbevia.ui.utils.digitsOnly
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class ShopViewModel @Inject constructor(
    private val navigator: ShopsNavigator,
    private val globalNavigator: GlobalNavigator,
    private val favoriteShopPreferencesService: FavoriteShopPreferencesService,
    private val locationProvider: LocationProvider,
    private val shopLoader: ShopLoader
) : BaseViewModel() {

    /**
     * This must be assigned before onStart or onChooseClicked runs, or the lateinit access throws.
     */
    lateinit var params: ShopParam


    /**
     * Starts as an already disposed handle, so onCleared can dispose it even when no load ever
     * ran.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var loadingStateDisposable: Disposable = Disposables.disposed()

    val shopLiveData = MutableLiveData<Shop>()
    val locationErrorLiveData = MutableLiveData<Unit>()
    val loadingLiveData = MutableLiveData<Boolean>()

    override fun onStart() {
        loadShopFromDb(params.id)
    }

    private fun loadShopFromDb(id: String) {


        // The load runs on the io scheduler and delivers on the ui scheduler, because
        // LiveData.value may only be set from the main thread; doAfterTerminate clears the loading
        // flag after both success and error.
        loadDisposable = shopLoader.byId(id)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doAfterTerminate { loadingLiveData.value = false }
            .subscribe(
                {
                    shopLiveData.value = it
                },
                {
                    // Errors are only logged; shopLiveData keeps whatever value it had.
                    Log.e("ShopViewModel", it.message, it)

                }
            )
    }


    fun onPhoneClick() {
        // This does nothing while no shop is loaded or the shop has no phone.
        shopLiveData.value?.phone?.let {
            navigator.navigateToCallApp(it.digitsOnly())
        }
    }

    /**
     * The latitude and longitude are the start point; the loaded shop's coordinates are the
     * destination.
     */
    fun onNavigationClick(choose: MapChoose, latitude: Double, longitude: Double) {

        // This needs a loaded shop; a call before the first successful load throws a
        // NullPointerException.
        val shop = shopLiveData.value!!
        val location = Location(latitude, longitude)

        // If either shop coordinate is missing, this signals locationErrorLiveData instead of
        // navigating.
        if (shop.latitude == null || shop.longitude == null) {
            locationErrorLiveData.value = Unit
        } else {
            val shopLocation = Location(shop.latitude!!, shop.longitude!!)
            navigator.navigateToMapApp(choose, location, shopLocation)
        }
    }


    override fun onCleared() {
        // Disposing stops a pending load from writing to LiveData after the view model is cleared.
        loadDisposable.dispose()
        loadingStateDisposable.dispose()
        super.onCleared()
    }

    fun onChooseClicked() {
        // The id is saved as the favourite before navigating to the catalog.
        favoriteShopPreferencesService.favoriteShopId = params.id
        globalNavigator.navigateToCatalog()
    }
}
