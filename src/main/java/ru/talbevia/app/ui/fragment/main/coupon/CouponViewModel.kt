/*
 * Holds the coupon params injected by the component and publishes them as LiveData when started.
 * When the fragment reports the measured barcode size, it generates a barcode from the coupon
 * number on the computation scheduler. The resulting bitmap is posted to barcodeLiveData on the ui
 * scheduler.
 */
package ru.talbevia.app.ui.fragment.main.coupon

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import javax.inject.Inject
import ru.talbevia.app.helper.BarcodeGenerator
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponWithTransitionName
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class CouponViewModel @Inject constructor(
    private val params: CouponParams
) : BaseViewModel() {

    val couponParamsViewModel = MutableLiveData<CouponWithTransitionName>()
    val barcodeLiveData = MutableLiveData<Bitmap>()

    override fun onStart() {
        couponParamsViewModel.value = CouponWithTransitionName(params)
    }

    fun onCreateBarcodeView(imageWidth: Int, imageHeight: Int) {
        // With no number, no barcode is generated and barcodeLiveData keeps no value.
        params.number?.also {
            val disposable = Single.fromCallable { BarcodeGenerator.generateByNumberAndSize(it, imageWidth, imageHeight) }
                    .subscribeOn(AppSchedulers.computation())
                    .observeOn(AppSchedulers.ui())
                    .subscribe({
                        barcodeLiveData.value = it
                    }, {
                        // Generation errors are only logged, and the image stays empty.
                        Log.e("CouponViewModel", it.message, it)
                    })
            // The subscription is disposed when the view model is cleared.
            disposeOnCleared(disposable)
        }
    }
}
