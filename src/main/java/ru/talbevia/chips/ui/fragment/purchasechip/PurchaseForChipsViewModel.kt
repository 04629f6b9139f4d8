/*
 * Drives the screen for buying one chip with chip balance. It loads the profile balance, the chip
 * catalogue and the user's own purchases through RxJava loaders, doing the work on the io
 * scheduler and delivering results on the main thread into LiveData. The methods share state:
 * loadProfile fills the active balance and loadChipFromId fills the selected chip, and
 * purchaseCoupon reads both, so both loads must have finished before a purchase. Loading, error,
 * success, low-balance and already-bought states are exposed as read-only LiveData, and
 * subscriptions are disposed in onCleared.
 */
package ru.talbevia.chips.ui.fragment.purchasechip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.chips.model.PurchaseForChipsModel
import ru.talbevia.chips.ui.fragment.ChipsNavigator
import ru.talbevia.chips.ui.fragment.purchasechip.interactor.PurchaseForChipsLoader
import ru.talbevia.chips.ui.fragment.purchasesforchips.interactor.PurchasesForChipsLoader
import ru.talbevia.ui.viewmodel.base.BaseViewModel

/**
 * loader serves the chip catalogue, the user's own purchases and the purchase call, while
 * loaderProfile only supplies the profile balance.
 */
class PurchaseForChipsViewModel @Inject constructor(private val loader: PurchaseForChipsLoader, private val loaderProfile: PurchasesForChipsLoader, private val chipsNavigator: ChipsNavigator) : BaseViewModel() {
    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData
    private val _allMyChipsLiveData = MutableLiveData<List<MyPurchaseForChipsModel>>()
    private val _allChipsLiveData = MutableLiveData<List<PurchaseForChipsModel>>()
    private val _oneChipLiveData = MutableLiveData<PurchaseForChipsModel>()
    val oneChipLiveData: LiveData<PurchaseForChipsModel> = _oneChipLiveData
    private val _isSuccessPurchase = MutableLiveData<Boolean>()
    val isSuccessPurchase: LiveData<Boolean> = _isSuccessPurchase
    private val _isBalanceLow = MutableLiveData<Boolean>()
    val isBalanceLow: LiveData<Boolean> = _isBalanceLow
    /**
     * Holds the balance from the last successful profile load and stays null until then, which
     * purchaseCoupon treats as a low balance.
     */
    private val _activeBalance = MutableLiveData<Double>()
    private val _isBoughtLiveData = MutableLiveData<Boolean>()
    val isBoughtLiveData: LiveData<Boolean> = _isBoughtLiveData
    /**
     * Holds only the most recent subscription from purchaseCoupon, matchChip or loadChipFromId.
     * Both fields start as already disposed, so onCleared can dispose them even if no load ever
     * ran.
     */
    private var loadDisposable: Disposable? = Disposables.disposed()
    private var profileDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadProfile()
    }

    fun navigateToMyPurchasesForChips() {
        chipsNavigator.navigateTeToMyPurchasesForChips(true)
    }

    fun loadProfile() {
        profileDisposable = loaderProfile
                .loadProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _loadingLiveData.value = true
                }
                .subscribe({ p ->
                    _loadingLiveData.value = false
                    // A response can arrive without an exception but still report failure, and
                    // then its userError message is shown and the balance is left unchanged.
                    if (p.isSuccessful) {
                        _activeBalance.value = p.profileBalanceChips.statusActiveBalance
                    } else {
                        _errorLiveData.value = p.userError.message
                    }
                }, { t ->
                    _loadingLiveData.value = false
                    _errorLiveData.value = t.localizedMessage
                })
    }

    fun purchaseCoupon() {
        val activeBalance = _activeBalance.value
        val oneChip = _oneChipLiveData.value?.amountPoints

        // Balance is treated as low when unknown or below the chip price
        if (!(activeBalance != null && oneChip != null && activeBalance < oneChip || activeBalance == null)) {
            // The purchase call needs both the chip id and its external product id. If either is
            // missing, a fixed message is shown and no request is sent.
            if (_oneChipLiveData.value?.id == null || _oneChipLiveData.value?.productExternalId == null) {
                _errorLiveData.value = ERROR_MESSAGE
            } else {
                loadDisposable =
                        loader
                                .purchaseCoupon(_oneChipLiveData.value?.id!!, _oneChipLiveData.value?.productExternalId!!)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    _loadingLiveData.value = true
                                }
                                .subscribe({ f ->
                                    _loadingLiveData.value = false
                                    if (f.isSuccessful) {
                                        // Only true is ever set here, and a failed purchase is
                                        // reported through errorLiveData instead.
                                        _isSuccessPurchase.value = true
                                    } else {
                                        _errorLiveData.value = f.userError.message
                                    }
                                }, { t ->
                                    _loadingLiveData.value = false
                                    _errorLiveData.value = t.localizedMessage
                                })
            }
        } else _isBalanceLow.value = true
    }

    fun matchChip(id: String) {
        loadDisposable =
                loader
                        .loadMyPurchasesChips()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            _loadingLiveData.value = true
                        }
                        .doAfterTerminate { _loadingLiveData.value = false }
                        .subscribe { f ->
                            if (f.isSuccessful) {
                                _allMyChipsLiveData.value = f.purchases
                                // Example: with purchases whose ids are a and b and an id of b,
                                // the result is true. An empty list gives false.
                                _isBoughtLiveData.postValue(_allMyChipsLiveData.value?.let { matchingWithId(id, it) })
                            } else {
                                _errorLiveData.value = f.userError.message
                            }
                        }
    }

    private fun matchingWithId(chipId: String, array: List<MyPurchaseForChipsModel>): Boolean {
        // A linear scan that returns as soon as an element's id equals chipId.
        for (element in array) {
            if (element.id == chipId) {
                return true
            }
        }
        return false
    }

    fun loadChipFromId(id: String) {
        loadDisposable =
                loader
                        .loadAllChips()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            _loadingLiveData.value = true
                        }
                        .doAfterTerminate { _loadingLiveData.value = false }
                        .subscribe { f ->
                            if (f.isSuccessful) {
                                _allChipsLiveData.value = f.purchases
                                // Each match overwrites the previous one, so with duplicate ids
                                // the last one wins. With no match, the previously selected chip
                                // is left as it was.
                                _allChipsLiveData.value?.forEach {
                                    if (it.id == id) {
                                        _oneChipLiveData.value = it
                                    }
                                }
                            } else {
                                _errorLiveData.value = f.userError.message
                            }
                        }
    }

    override fun onCleared() {
        // Only loadDisposable is declared nullable, so only it is disposed through ?.
        profileDisposable.dispose()
        loadDisposable?.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * Shown through errorLiveData when the selected chip lacks an id or an external product
         * id.
         */
        private const val ERROR_MESSAGE = "Что-то пошло не так"
    }
}
