/*
 * Drives the shopping-list screen. It loads a list's products, lets the user tick items while
 * shopping, and lets them pick one item in edit mode to change its count or delete it. Results go
 * into LiveData fields that the fragment observes. Alongside them it keeps the selected position
 * and three Rx subscriptions, one each for loading, deleting and count updates. Each action runs
 * on an io scheduler and posts its result on the UI thread. On success it notifies
 * shoppingListChanges and reloads through requestUpdate. listId and listName must be set before
 * onStart runs.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.shoppinglist.data.ShoppingListChanges
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.CountUpdater
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.DeletePurchaseWorker
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListLoader
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ScreenMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.model.ShortProduct
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class ShoppingListViewModel @Inject constructor(
    private val shoppingListLoader: ShoppingListLoader,
    private val deletePurchaseWorker: DeletePurchaseWorker,
    private val countUpdater: CountUpdater,
    private val navigator: ShoppingListsNavigator,
    private var shoppingListChanges: ShoppingListChanges
) :
    BaseViewModel() {

    val titleLiveData = MutableLiveData<String>()

    val itemsLiveData = MutableLiveData<List<ShortProduct>>()

    val screenModeLiveData = MutableLiveData<ScreenMode>()

    val loadingLiveData = MutableLiveData<Boolean>()

    val progressLiveData = MutableLiveData<Boolean>()

    val countLiveData = MutableLiveData<Int>()

    val userErrorLiveData = SingleEventLiveData<UserError>()

    /**
     * Passed to the loader and to the count updater, so it must be set before onStart or
     * onApplyBtnClicked.
     */
    var listId: String = ""

    var listName: String = ""

    /**
     * Index into itemsLiveData of the item picked in edit mode; -1 means none, and getOrNull turns
     * that into null.
     */
    private var selectedProductPosition: Int = -1

    /**
     * Throws if itemsLiveData has never been given a value; an out-of-range position such as -1
     * yields null instead.
     */
    private fun getSelectedProduct() = itemsLiveData.value!!.getOrNull(selectedProductPosition)

    /**
     * Starts as an already disposed handle, so dispose() can be called before any load has been
     * subscribed.
     */
    private var listLoadingDisposable: Disposable = Disposables.disposed()

    private var deletePurchaseDisposable: Disposable = Disposables.disposed()

    private var updateCountDisposable: Disposable = Disposables.disposed()


    override fun onStart() {
        titleLiveData.value = listName
        requestUpdate(true)
    }

    /**
     * Disposes all running work, so no callback writes to LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        listLoadingDisposable.dispose()
        deletePurchaseDisposable.dispose()
        updateCountDisposable.dispose()
    }

    fun onSwipedToRefresh() {
        requestUpdate(true)
    }

    fun onItemClicked(product: ShortProduct, position: Int) {
        // Shopping mode toggles the tick on the clicked item itself. Edit mode moves the single
        // selection. Other modes ignore the click.
        if (screenModeLiveData.value == ScreenMode.SHOPPING) {
            product.isChecked = !product.isChecked
            // Re-emit the same list so observers redraw the changed item
            itemsLiveData.value = itemsLiveData.value
        } else if (screenModeLiveData.value == ScreenMode.EDIT) {
            selectItemInEditMode(position)
        }
    }

    fun onStartShoppingBtnClicked() {
        // Cancels a running load, because its completion handler would otherwise reset the mode to
        // DEFAULT or NO_DATA.
        listLoadingDisposable.dispose()
        loadingLiveData.value = false
        screenModeLiveData.value = ScreenMode.SHOPPING
    }

    fun onFinishShoppingBtnClicked() {
        screenModeLiveData.value = ScreenMode.DEFAULT
        // Clears every tick, then re-emits the same list so the cleared items redraw.
        itemsLiveData.value?.forEach { it.isChecked = false }
        itemsLiveData.value = itemsLiveData.value
    }

    /**
     * Does nothing if already in edit mode; otherwise it enters edit mode and selects the given
     * position, the first item by default.
     */
    fun onEnableEditModeClicked(position: Int = 0) {
        if (screenModeLiveData.value != ScreenMode.EDIT) {
            listLoadingDisposable.dispose()
            loadingLiveData.value = false
            screenModeLiveData.value = ScreenMode.EDIT
            selectItemInEditMode(position)
        }
    }

    private fun selectItemInEditMode(position: Int) {
        // Unticks the old selection before moving, so at most one item shows as selected; the
        // count display then follows the new item.
        getSelectedProduct()?.isChecked = false
        selectedProductPosition = position
        getSelectedProduct()?.let {
            it.isChecked = true
            itemsLiveData.value = itemsLiveData.value
            countLiveData.value = it.count
        }
    }

    fun onBackPressed() {
        // Leaving edit or shopping mode clears all ticks; any other mode, including NO_DATA or no
        // value, navigates back.
        when (screenModeLiveData.value) {
            ScreenMode.EDIT,
            ScreenMode.SHOPPING -> {
                screenModeLiveData.value = ScreenMode.DEFAULT
                itemsLiveData.value?.forEach { it.isChecked = false }
                itemsLiveData.value = itemsLiveData.value
            }
            else -> navigator.navigateBack()
        }
    }

    fun onDeleteBtnClicked() {
        // With no selected item, the id sent is an empty string.
        deletePurchaseDisposable = deletePurchaseWorker.deletePurchase(
            getSelectedProduct()?.id ?: ""
        )
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { progressLiveData.value = true }
            .subscribe(
                { error ->
                    progressLiveData.value = false
                    if (error == UserError.NO_ERROR) {
                        shoppingListChanges.notifyListChanged()
                        // Removes the selected item locally, e.g. deleting index 1 from [a, b, c]
                        // leaves [a, c], until the reload replaces the list.
                        itemsLiveData.value = itemsLiveData.value!!
                            .filterIndexed { index, _ -> index != selectedProductPosition }
                        screenModeLiveData.value = if (itemsLiveData.value!!.isEmpty()) ScreenMode.NO_DATA else ScreenMode.DEFAULT
                        // Clears the selection, since the old index now points at a different item
                        // or past the end.
                        selectedProductPosition = -1
                        requestUpdate(true)
                    } else {
                        userErrorLiveData.value = error
                    }
                },
                {
                    progressLiveData.value = false
                    Log.e("ShoppingListViewModel", it.message, it)
                }
            )
    }

    fun onApplyBtnClicked() {
        // Sends the whole current list rather than just the selected item, so every count changed
        // in edit mode is saved in one call.
        updateCountDisposable = countUpdater.update(itemsLiveData.value!!, listId)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { progressLiveData.value = true }
            .subscribe(
                { error ->
                    progressLiveData.value = false
                    // Redraws the list whenever an item is selected, whether or not the update
                    // succeeded.
                    getSelectedProduct()?.let { itemsLiveData.value = itemsLiveData.value }
                    if (error == UserError.NO_ERROR) {
                        shoppingListChanges.notifyListChanged()
                        screenModeLiveData.value = ScreenMode.DEFAULT
                        requestUpdate(true)
                    } else {
                        userErrorLiveData.value = error
                    }
                },
                {
                    progressLiveData.value = false
                    Log.e("ShoppingListViewModel", it.message, it)
                }
            )
    }

    private fun requestUpdate(pullToRefresh: Boolean) {
        listLoadingDisposable.dispose()
        // pullToRefresh true becomes false for the loader's second argument; every caller here
        // passes true.
        listLoadingDisposable = shoppingListLoader.load(listId, !pullToRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe(
                { result: ShoppingListLoader.Result ->
                    itemsLiveData.value = result.products
                    // Products are shown even for an unsuccessful result, and the user error is
                    // reported alongside them.
                    if (!result.isSuccessful) {
                        userErrorLiveData.value = result.userError
                    }
                },
                {
                    Log.e("ShoppingListViewModel", it.message, it)
                    loadingLiveData.value = false
                },
                {
                    // Runs only on completion; after an error the screen mode
                    // keeps its previous value.
                    loadingLiveData.value = false
                    screenModeLiveData.value =
                        if (itemsLiveData.value!!.isEmpty()) ScreenMode.NO_DATA else ScreenMode.DEFAULT
                }
            )
    }

    fun onCountPlusBtnClicked() {
        getSelectedProduct()?.let {
            // Stops at Int.MAX_VALUE so the increment cannot overflow to a negative count.
            if (it.count < Int.MAX_VALUE) it.count++
            countLiveData.value = it.count
        }
    }

    fun onCountMinusBtnClicked() {
        getSelectedProduct()?.let {
            // The count never drops below 1; at 1 a press just posts 1 again.
            if (it.count > 1) it.count--
            countLiveData.value = it.count
        }
    }
}
