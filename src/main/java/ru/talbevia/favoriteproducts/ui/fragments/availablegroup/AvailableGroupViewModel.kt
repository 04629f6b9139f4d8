/*
 * Sends the user's favorite-group settings to the server and turns the reply into screen events.
 * chooseGroup checks settings.isCreate and either creates or updates the group. In both paths the
 * request runs on the io scheduler and its result is handled on the main thread. The loading flag
 * is true while the request is in flight. A success navigates back with a result type, a
 * paid-group error code emits a paid-info event, and any other failure emits an error message.
 * settings must be assigned before any call, and repeatChooseGroup changes it before sending
 * again.
 */
package ru.talbevia.favoriteproducts.ui.fragments.availablegroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.R
import ru.talbevia.favoriteproducts.model.AvailableGroupSettings
import ru.talbevia.favoriteproducts.model.PaidInfoType
import ru.talbevia.favoriteproducts.navigator.FavoriteProductNavigator
import ru.talbevia.favoriteproducts.ui.fragments.availablegroup.interactor.AvailableGroupInteractor
import ru.talbevia.favoriteproducts.ui.fragments.favoriteproducts.SuccessfulFavoriteProductsResultType
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class AvailableGroupViewModel @Inject constructor(
    private val resources: ResourceManager,
    private val interactor: AvailableGroupInteractor,
    private val navigator: FavoriteProductNavigator
) : BaseViewModel() {

    /**
     * Must be assigned before chooseGroup or repeatChooseGroup runs, or the lateinit access throws
     * UninitializedPropertyAccessException. Both requests send this same object.
     */
    lateinit var settings: AvailableGroupSettings

    private val _errorLiveData = SingleEventLiveData<String>()
    val errorLiveData: LiveData<String>
        get() = _errorLiveData

    /**
     * Set to true on subscribe and back to false after either success or error, so the spinner
     * never stays on after a reply.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    private val _paidInfoLiveData = SingleEventLiveData<PaidInfoType>()
    val paidInfoLiveData: LiveData<PaidInfoType>
        get() = _paidInfoLiveData

    override fun onStart() {
    }

    /**
     * Picks create or update from the settings alone. A repeat call therefore takes the same
     * branch as the first.
     */
    fun chooseGroup() {
        if (settings.isCreate) {
            createFavoriteGroup()
        } else {
            updateFavoriteGroup()
        }
    }

    private fun createFavoriteGroup() {
        interactor.createFavoriteGroup(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // Only a successful response leaves the screen. The result type tells the
                        // favorites list that a group was created.
                        navigateToFavoriteProducts(SuccessfulFavoriteProductsResultType.CREATE_FAVORITE_GROUP)
                    } else if (response.error.code == PaidInfoType.PAID_CREATE.paidGroupCode) {
                        // The group is a paid one: the screen asks before it is taken for bonuses.
                        _paidInfoLiveData.value = PaidInfoType.PAID_CREATE
                    } else {
                        // Covers server errors whose code is not the paid-create code.
                        _errorLiveData.value = response.error.message
                    }
                },
                {
                    // Network or parsing failures end up here. The localized unknown-error string
                    // is used when the throwable carries no message.
                    _errorLiveData.value = it?.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                }
            )
            .disposeOnCleared()
    }

    private fun updateFavoriteGroup() {
        interactor.updateFavoriteGroup(settings)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        navigateToFavoriteProducts(SuccessfulFavoriteProductsResultType.UPDATE_FAVORITE_GROUP)
                    } else if (response.error.code == PaidInfoType.PAID_UPDATE.paidGroupCode) {
                        _paidInfoLiveData.value = PaidInfoType.PAID_UPDATE
                    } else {
                        _errorLiveData.value = response.error.message
                    }
                },
                {
                    _errorLiveData.value = it?.message
                        ?: resources.getString(R.string.simple_api_error_unknown)
                }
            )
            .disposeOnCleared()
    }

    private fun navigateToFavoriteProducts(successfulActionType: SuccessfulFavoriteProductsResultType) {
        navigator.navigateToFavoriteProductsWithResult(successfulActionType)
    }

    /**
     * Clears isFree and re-runs the same create or update request, so the server receives the
     * retry with isFree set to false.
     */
    fun repeatChooseGroup() {
        settings.isFree = false
        chooseGroup()
    }
}
