/*
 * Drives the shopping-lists screen: it loads lists through ShoppingListsLoader and publishes them,
 * together with loading, progress, error and screen-mode state, through LiveData. It turns clicks
 * into navigation, edit-mode changes or an upload of pending products. onStart performs the first
 * load and reloads whenever ShoppingListChanges emits. Edit mode pauses loading and tracks one
 * selected list in selectedItemLiveData, while launchMode decides whether a normal click opens a
 * list or adds products to it. Each Rx subscription is held in its own Disposable, replaced on
 * restart and disposed in onCleared.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.shoppinglist.data.ShoppingListChanges
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.LaunchMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglist.interactor.ShoppingListUploader
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.interactor.ShoppingListsLoader
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ScreenMode
import ru.talbevia.shoppinglist.ui.fragment.shoppinglists.model.ShoppingListsLaunchMode
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

private const val TAG = "ShoppingListsViewModel"

class ShoppingListsViewModel @Inject constructor(
    private val shoppingListsLoader: ShoppingListsLoader,
    private val navigator: ShoppingListsNavigator,
    private val shoppingListChanges: ShoppingListChanges,
    private val listUploader: ShoppingListUploader
) : BaseViewModel() {

    val itemsLiveData = MutableLiveData<List<ShoppingListModel>>()
    val successMessageLiveData = SingleEventLiveData<Boolean>()
    internal val screenModeLiveData = MutableLiveData<ScreenMode>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val progressLiveData = MutableLiveData<Boolean>()
    val userErrorLiveData = SingleEventLiveData<UserError>()
    val selectedItemLiveData = SingleEventLiveData<ShoppingListModel>()
    /**
     * The product map handed to the uploader in ADD_PRODUCTS mode; it must be set before such a
     * click, or the !! unwrap in addProducts throws.
     */
    var products: Map<String, Int>? = null

    var launchMode = ShoppingListsLaunchMode.DEFAULT

    /**
     * These start as already-disposed Disposables, so each dispose() call can run before the first
     * subscription exists.
     */
    private var requestUpdateDisposable: Disposable = Disposables.disposed()
    private var addProductsDisposable: Disposable = Disposables.disposed()
    private var shoppingListChangesDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        requestUpdate(true)
        shoppingListChangesDisposable = shoppingListChanges.changes
            .observeOn(AppSchedulers.ui())
            .subscribe { requestUpdate(true) }
    }

    override fun onCleared() {
        super.onCleared()
        requestUpdateDisposable.dispose()
        addProductsDisposable.dispose()
        shoppingListChangesDisposable.dispose()
    }

    fun onSwipedToRefresh() {
        requestUpdate(true)
    }

    /**
     * In EDIT mode a click toggles the selection: clicking the selected list leaves edit mode, and
     * clicking another list moves the selection to it. Otherwise the click uploads products or
     * opens the list, passing an empty org unit name when it is null.
     */
    fun onItemClicked(shoppingList: ShoppingListModel) {
        if (screenModeLiveData.value == ScreenMode.EDIT) {
            if (selectedItemLiveData.value == shoppingList) {
                screenModeLiveData.value = ScreenMode.DEFAULT
                selectedItemLiveData.value = null
            } else {
                selectedItemLiveData.value = shoppingList
            }
        } else {
            when (launchMode) {
                ShoppingListsLaunchMode.ADD_PRODUCTS -> addProducts(shoppingList)

                else -> navigator.navigateToShoppingList(
                    shoppingList.id,
                    shoppingList.name,
                    shoppingList.orgUnitName ?: ""
                )
            }
        }
    }

    /**
     * Cancels any running load and stops the spinner, so that a load finishing later cannot switch
     * the screen mode out of EDIT.
     */
    fun onLongItemClicked(shoppingList: ShoppingListModel) {
        requestUpdateDisposable.dispose()
        loadingLiveData.value = false
        screenModeLiveData.value = ScreenMode.EDIT
        selectedItemLiveData.value = shoppingList
    }

    private fun addProducts(shoppingList: ShoppingListModel) {
        addProductsDisposable.dispose()
        addProductsDisposable = listUploader.addList(products!!, shoppingList)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AppSchedulers.ui())
            .doOnSubscribe { progressLiveData.value = true }
            .subscribe({ userError ->
                progressLiveData.value = false
                // Only NO_ERROR counts as success: it shows the success message and leaves the
                // screen. Any other code goes to userErrorLiveData and the screen stays.
                if (userError == UserError.NO_ERROR) {
                    successMessageLiveData.value = true
                    navigator.navigateBack()
                } else {
                    userErrorLiveData.value = userError
                }
            }, {
                Log.e(TAG, it.message, it)
                progressLiveData.value = false
            })
    }

    fun onEnableEditModeClicked() {
        screenModeLiveData.value = ScreenMode.EDIT
        // Preselects the first list, or null when the list is empty or not loaded yet.
        selectedItemLiveData.value = itemsLiveData.value?.firstOrNull()
    }

    fun onAddBtnClicked() {
        navigator.navigateToCreateShoppingList(
            LaunchMode.CREATE_SHOPPING_LIST,
            "",
            "",
            ""
        )
    }

    fun onEditBtnClicked() {
        requestUpdateDisposable.dispose()
        loadingLiveData.value = false
        // Requires a selected list; with none, the !! unwrap throws.
        val model = selectedItemLiveData.value!!
        navigator.navigateToCreateShoppingList(
            LaunchMode.UPDATE_SHOPPING_LIST,
            model.id,
            "",
            model.name
        )
        screenModeLiveData.value = ScreenMode.DEFAULT
        selectedItemLiveData.value = null
    }

    fun onBackPressed() {
        when (screenModeLiveData.value) {
            ScreenMode.EDIT -> {
                screenModeLiveData.value = ScreenMode.DEFAULT
                selectedItemLiveData.value = null
                // Reassigns the same list so that observers receive it again after edit mode ends.
                itemsLiveData.value = itemsLiveData.value
            }

            else -> {
                navigator.navigateBack()
            }
        }
    }

    /**
     * Every caller passes true, so load always receives false. The previous request is cancelled
     * first, so only one load is active at a time.
     */
    private fun requestUpdate(pullToRefresh: Boolean) {
        requestUpdateDisposable.dispose()
        requestUpdateDisposable = shoppingListsLoader.load(!pullToRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({
                itemsLiveData.value = it.list
                // The returned list is shown even when the result is unsuccessful, and its error
                // is reported alongside it.
                if (!it.isSuccessful) {
                    userErrorLiveData.value = it.userError
                }
            }, {
                // On failure only the spinner is stopped, and the screen mode stays unchanged.
                Log.e(TAG, it.message, it)
                loadingLiveData.value = false
            }, {
                loadingLiveData.value = false
                // The mode is chosen only on completion: an empty list gives NO_DATA, otherwise
                // DEFAULT, which also leaves EDIT. This assumes an onNext set itemsLiveData before
                // completing.
                screenModeLiveData.value =
                    if (itemsLiveData.value!!.isEmpty()) ScreenMode.NO_DATA else ScreenMode.DEFAULT
            })
    }
}
