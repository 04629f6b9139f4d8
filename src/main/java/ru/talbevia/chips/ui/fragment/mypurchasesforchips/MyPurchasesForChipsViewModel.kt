/*
 * Loads the user's chip purchases off the main thread and keeps those whose finish date is today
 * or later. It publishes them through LiveData, together with a loading flag, an error message and
 * an empty-result flag. Both onStart and reloadData run the same load, and navigation to a single
 * chip is passed to ChipsNavigator.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

import ru.talbevia.chips.model.MyPurchaseForChipsModel
import ru.talbevia.chips.ui.fragment.ChipsNavigator
import ru.talbevia.chips.ui.fragment.mypurchasesforchips.interactor.MyPurchasesForChipsLoader
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData

class MyPurchasesForChipsViewModel @Inject constructor(
    private val loader: MyPurchasesForChipsLoader,
    private val chipsNavigator: ChipsNavigator
) : BaseViewModel() {

    private val _myPurchasesLiveData = MutableLiveData<List<MyPurchaseForChipsModel>>()
    val myPurchasesLiveData: LiveData<List<MyPurchaseForChipsModel>> = _myPurchasesLiveData

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _errorLiveData = SingleEventLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    private val _isCouponsNotFound = MutableLiveData<Boolean>()
    val isCouponsNotFound = _isCouponsNotFound

    /**
     * Starts out already disposed, so onCleared can dispose it even when no load has run.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadMyPurchases()
    }

    private fun loadMyPurchases() {
        // The loading flag is set when the subscription begins and cleared once the request ends,
        // whether it succeeds or fails. doAfterTerminate sits after observeOn, so it runs on the
        // main thread.
        loadDisposable = loader.loadMyPurchasesChips()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loadingLiveData.value = true }
            .doAfterTerminate { _loadingLiveData.value = false }
            .subscribe { result ->
                if (result.isSuccessful) {
                    _myPurchasesLiveData.value = result.purchases?.filterByDate()
                    // True when purchases was null or nothing survived the date filter; a failed
                    // load leaves this flag unchanged.
                    _isCouponsNotFound.value =
                        _myPurchasesLiveData.value == null || _myPurchasesLiveData.value?.isEmpty() == true
                } else {
                    // On failure only the error is published, so the list and the empty flag shown
                    // before stay as they were.
                    _errorLiveData.value = result.userError.message
                }
            }
    }

    fun reloadData() {
        loadMyPurchases()
    }

    fun navigateToSelectedChip(id: String) {
        chipsNavigator.navigateToSelectedChip(id)
    }

    // Keeps only purchases with a finish date that is not before today; purchases without one are dropped
    private fun List<MyPurchaseForChipsModel>.filterByDate(): List<MyPurchaseForChipsModel> {
        // yyyy-MM-dd text sorts as the dates do, which dd.MM.yy text does not.
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
        val filterResult = ArrayList<MyPurchaseForChipsModel>()
        this.forEach {
            // The first ten characters are compared as text with today's date, and equal text is
            // kept, so purchases that end today remain.
            val finishDate = it.finishDateTime?.take(10)
            if (finishDate != null && finishDate >= currentDate) filterResult.add(it)
        }
        return filterResult
    }

    override fun onCleared() {
        loadDisposable.dispose()

        super.onCleared()
    }
}
