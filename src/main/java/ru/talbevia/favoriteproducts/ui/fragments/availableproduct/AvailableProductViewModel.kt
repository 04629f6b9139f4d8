/*
 * Sends the user's chosen favorite product to the server and turns the reply into what the screen
 * shows. chooseProduct picks a create or an update request from settings.isCreate. Each request
 * runs on the io scheduler and is handled on the main thread, with loadingLiveData true while the
 * request runs. A successful reply navigates back to the favorite products list with a result
 * type. A refusal that carries the matching paid-product code emits a paid info event, and any
 * other failure emits an error message. settings must be assigned before chooseProduct or
 * repeatChooseProduct is called.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availableproduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.favoriteproducts.model.AvailableProductSettings
import ru.talbevia.favoriteproducts.model.PaidInfoType
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.availableproduct.interactor.AvailableProductInteractor
import ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts.SuccessfulFavoriteProductsResultType
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class AvailableProductViewModel
@Inject
constructor(
    private val interactor: AvailableProductInteractor,
    private val navigator: FavoriteProductNavigator
) : BaseViewModel() {

    // These mutable holders are written only inside this class; views read them through the
    // read-only getters below.
    private val _errorLiveData: SingleEventLiveData<String> = SingleEventLiveData()
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _paidInfoLiveData: SingleEventLiveData<PaidInfoType> = SingleEventLiveData()

    // Because this is lateinit, reading it before it is assigned throws
    // UninitializedPropertyAccessException, so the screen must set it before any choose call.
    lateinit var settings: AvailableProductSettings

    val errorLiveData: LiveData<String>
        get() = _errorLiveData
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData
    val paidInfoLiveData: LiveData<PaidInfoType>
        get() = _paidInfoLiveData

    override fun onStart() {
    }

    fun chooseProduct() {
        if (settings.isCreate) createFavoriteProduct() else updateFavoriteProduct()
    }

    private fun createFavoriteProduct() {
        // doAfterTerminate runs after both a reply and an error, so the loading flag is cleared on
        // either outcome.
        interactor.createFavoriteProduct(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                {
                    // A paid product's refusal asks first; any other unsuccessful response and a
                    // failed request end in the error event. Only success navigates.
                    if (it.isSuccessful)
                        navigateToFavoriteProducts(SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_PRODUCT)
                    else if (it.error.code == PaidInfoType.PAID_CREATE.paidProductCode)
                        _paidInfoLiveData.value = PaidInfoType.PAID_CREATE
                    else
                        _errorLiveData.value = it.error.message
                },
                {
                    _errorLiveData.value = it.message
                }
            )
            .also { disposeOnCleared(it) }
    }

    private fun updateFavoriteProduct() {
        interactor.updateFavoriteProduct(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                {
                    if (it.isSuccessful)
                        // This uses the same three-way split as create, but it is matched against
                        // PAID_UPDATE's code, so the paid event tells the view that an update was
                        // refused.
                        navigateToFavoriteProducts(SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_PRODUCT)
                    else if (it.error.code == PaidInfoType.PAID_UPDATE.paidProductCode)
                        _paidInfoLiveData.value = PaidInfoType.PAID_UPDATE
                    else
                        _errorLiveData.value = it.error.message
                },
                {
                    _errorLiveData.value = it.message
                }
            )
            .also { disposeOnCleared(it) }
    }

    private fun navigateToFavoriteProducts(successfulActionType: SuccessfulFavoriteProductsResultType) {
        navigator.navigateToFavoriteProductsWithResult(successfulActionType)
    }

    fun repeatChooseProduct() {
        // The retry sends the same create or update request again with isFree set to false; every
        // other field of settings stays as it was.
        settings.isFree = false
        chooseProduct()
    }
}
