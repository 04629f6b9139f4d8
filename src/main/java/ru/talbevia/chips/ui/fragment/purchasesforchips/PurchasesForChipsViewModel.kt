/*
 * Loads the profile balance and then the purchases through the loader, subscribing on the IO
 * scheduler and publishing results on the main thread into LiveData that the fragment observes.
 * The purchase request starts only when the profile request terminates, so onStart and reloadData
 * both run the pair in sequence. Each request raises the shared loading flag on subscribe and
 * clears it on termination. An unsuccessful result sends its user error message to the
 * single-event error LiveData.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.chips.ui.fragment.ChipsNavigator
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class PurchasesForChipsViewModel @Inject constructor(
    private val navigator: ChipsNavigator,
    private val loader: PurchasesForChipsLoader
) : BaseViewModel() {

    private val _purchasesLiveData = MutableLiveData<List<PurchaseForChipsModel>>()
    val purchasesLiveData: LiveData<List<PurchaseForChipsModel>> = _purchasesLiveData

    private val _availableChipsLiveData = MutableLiveData<Double>()
    val availableChipsLiveData: LiveData<Double> = _availableChipsLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _errorLiveData = SingleEventLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData


    /**
     * Starts as an already-disposed Disposable, so onCleared can dispose both fields even if no
     * request was made.
     */
    private var purchasesForChipsDisposable: Disposable = Disposables.disposed()

    private var profileDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadProfile()
    }

    private fun loadProfile() {
        profileDisposable = loader.loadProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate {
                // This runs after success or failure alike, so a failed profile load still
                // triggers loadPurchases, and the loading flag goes true, false, then true, false
                // again.
                _loadingLiveData.value = false
                // Purchases are loaded once the profile request has finished
                loadPurchases()
            }
            .subscribe { result ->
                if (result.isSuccessful) {
                    // Only the balance is stored here, and the fragment truncates it to a whole
                    // number for display.
                    _availableChipsLiveData.value =
                        result.profileBalanceChips.statusActiveBalance
                } else {
                    _errorLiveData.value = result.userError.message
                }
            }
    }

    private fun loadPurchases() {
        purchasesForChipsDisposable = loader.loadPurchase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe { result ->
                if (result.isSuccessful) {
                    // Replaces the whole list, and an empty list is passed on for the fragment to
                    // handle.
                    _purchasesLiveData.value = result.purchases
                } else {
                    _errorLiveData.value = result.userError.message
                }
            }
    }

    fun reloadData() {
        loadProfile()
    }

    fun navigateToPurchaseForChips(id: String) {
        navigator.navigateToSelectedChip(id)
    }

    override fun onCleared() {
        purchasesForChipsDisposable.dispose()
        profileDisposable.dispose()
        super.onCleared()
    }
}
