/*
 * Drives a list of shops where a chosen coupon can be used and lets the user build a route to one
 * of them. onStart fetches the shops for couponId on the network scheduler and maps the response
 * onto LiveData: a loading flag, then either the list, an empty flag or a one-shot error text. The
 * fragment reports the selected shop through setCurrentShop, and the route button later combines
 * that shop with the device location to open the map app.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon.interactor.ShopsWithSelectedCouponLoader
import ru.talbevia.shops.helper.location.Location
import ru.talbevia.shops.helper.location.LocationProvider
import ru.talbevia.shops.helper.map.MapChoose
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class ShopsWithSelectedCouponViewModel @Inject constructor(
    private val locationProvider: LocationProvider,
    private val shopsWithSelectedCouponLoader: ShopsWithSelectedCouponLoader,
    private val shopsNavigator: ShopsNavigator
) : BaseViewModel() {
    //LiveData
    val showLocationErrorLiveData = MutableLiveData<Unit>()
    val shopListLiveData = MutableLiveData<List<Shop>>()
    val errorTextLiveData = SingleEventLiveData<String>()
    val isEmptyShopsListLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()

    private var loadDisposable: Disposable = Disposables.disposed()

    private var currentShop: Shop? = null

    /**
     * Must be assigned before onStart runs; the read there is outside the Rx chain, so an
     * unassigned value throws at once.
     */
    lateinit var couponId: String

    override fun onStart() {
        loadShopsWithCoupon(couponId)
    }

    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }

    private fun loadShopsWithCoupon(couponId: String) {
        loadDisposable.dispose()
        // Disposing first keeps a restart from leaving two requests that publish into the same
        // LiveData; loading is raised on subscribe and cleared by the completion callback.
        loadDisposable = shopsWithSelectedCouponLoader.load(couponId)
            .subscribeOn(AppSchedulers.network())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe(
                { response ->
                    if (response.isSuccessful()) {
                        // A null list is treated the same as an empty one; for a non-empty list
                        // the empty flag is reset to false before the list is published.
                        if (!response.shopList.isNullOrEmpty()) {
                            isEmptyShopsListLiveData.value = false
                            shopListLiveData.value = response.shopList
                        } else {
                            isEmptyShopsListLiveData.value = true
                        }
                    } else {
                        errorTextLiveData.value = response.userError.message
                    }
                },
                { throwable ->
                    Log.e("ShopsWithSelectedCouponViewModel", throwable.message, throwable)
                },
                { loadingLiveData.value = false }
            )
    }

    /**
     * Without a known device location, the error event fires and nothing else happens. With no
     * selected shop, the click does nothing. A shop that lacks either coordinate also fires the
     * location error.
     */
    fun onCreateRouteBtnClicked() {
        val location = locationProvider.currentLocation()
        if (location == Location.UNDEFINED) {
            showLocationErrorLiveData.setValue(Unit)
            return
        }
        val targetGeolocation = currentShop
        if (targetGeolocation != null) {
            val targetLatitude = targetGeolocation.latitude
            val targetLongitude = targetGeolocation.longitude
            if (targetLatitude != null && targetLongitude != null) {
                val targetLocation = Location(targetLatitude, targetLongitude)
                shopsNavigator.navigateToMapApp(MapChoose.YANDEX, location ?: Location.UNDEFINED, targetLocation)
            } else {
                showLocationErrorLiveData.setValue(Unit)
            }
        }
    }

    fun setCurrentShop(shop: Shop) {
        this.currentShop = shop
    }
}
