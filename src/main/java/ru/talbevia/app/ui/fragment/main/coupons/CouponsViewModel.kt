/*
 * Loads coupons for the coupons screen and publishes them through LiveData. onStart calls
 * loadCoupons, which runs the loader on the io scheduler and delivers its result on the ui
 * scheduler. A successful non-empty result is filtered down to unexpired coupons and stored in
 * couponsLiveData, and its first entry is published together with its position. An empty result
 * turns on the splash instead. The isUpdating flag is shared by loadCoupons and
 * navigateCouponsDetail, and it blocks navigation to a coupon's detail while a load is in flight.
 */
package ru.talbevia.app.ui.fragment.main.coupons

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.Date
import javax.inject.Inject
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponSignNewUpdater
import ru.talbevia.app.ui.fragment.main.coupons.interactor.CouponsLoader
import ru.talbevia.app.ui.fragment.main.coupons.model.CouponWithPosition
import ru.talbevia.db.model.Coupon
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers

class CouponsViewModel @Inject constructor(
    private val navigator: Navigator,
    private val updater: CouponSignNewUpdater,
    private val couponsLoader: CouponsLoader
) : BaseViewModel() {

    private var isUpdating = false

    val couponsLiveData = MutableLiveData<List<Coupon>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val splashLiveData = MutableLiveData<Boolean>()

    val errorLiveData = SingleEventLiveData<String>()

    val couponWithPositionLiveData = MutableLiveData<CouponWithPosition>()

    /**
     * Both handles start out already disposed, so the first dispose call in loadCoupons or
     * onCleared does nothing and needs no null check.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    private var resetDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadCoupons()
    }

    fun navigateCouponsDetail(coupon: Coupon, image: ImageView) {
        // Taps are ignored from the moment loadCoupons starts until its success or error callback
        // clears the flag.
        if (!isUpdating) {
            navigator.navigateToCoupon(
                CouponParams(
                    coupon.id,
                    coupon.name,
                    coupon.number,
                    coupon.description,
                    coupon.logoUrl,
                    coupon.actualStart,
                    coupon.actualEnd
                ), image
            )
        }
    }

    fun loadCoupons() {
        isUpdating = true
        // Cancels any earlier load so that only the latest subscription can write to the LiveData
        // fields.
        loadDisposable.dispose()
        loadDisposable = couponsLoader.load()
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .subscribe({ result ->
                loadingLiveData.value = false
                isUpdating = false
                if (result.isSuccessful) {
                    if (result.coupons.isEmpty()) {
                        // An empty list shows the splash and leaves couponsLiveData and
                        // couponWithPositionLiveData holding their previous values.
                        splashLiveData.value = true
                    } else {
                        splashLiveData.value = false
                        couponsLiveData.value = filterCoupons(result.coupons)
                        // If every coupon has expired, the filtered list is empty, so no position
                        // is published even though the splash was turned off.
                        val coupon = couponsLiveData.value!!.firstOrNull()
                        if (coupon != null) {
                            // For three remaining coupons, this pairs the first coupon with 1 and
                            // 3.
                            val couponWithPosition =
                                CouponWithPosition(coupon, 1, couponsLiveData.value!!.size)
                            couponWithPositionLiveData.value = couponWithPosition
                        }
                    }
                } else {
                    loadingLiveData.value = false
                    errorLiveData.value = result.userError.message
                }
            }, { e ->
                loadingLiveData.value = false
                isUpdating = false
                // Stream errors are only logged here, while errorLiveData receives only the
                // message of an unsuccessful result.
                Log.e("CouponsViewModel", e.message, e)
            })
    }

    // Keeps coupons without an end date and those not yet expired.
    private fun filterCoupons(list: List<Coupon>):List<Coupon>{
        // The time is taken once so every coupon is compared to the same instant. Because after is
        // strict, a coupon ending exactly at this instant is dropped.
        val date = Date()
        val result = mutableListOf<Coupon>()
        list.forEach {
            if (it.actualEnd != null){
                if (it.actualEnd!!.after(date)){
                    result.add(it)
                }
            } else {
                result.add(it)
            }
        }
        return result
    }

    override fun onCleared() {
        loadDisposable.dispose()
        resetDisposable.dispose()
        super.onCleared()
    }
}
