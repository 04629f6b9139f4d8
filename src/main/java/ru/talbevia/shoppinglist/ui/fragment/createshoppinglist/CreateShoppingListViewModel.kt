/*
 * Backs a screen that either creates a new shopping list or edits and deletes an existing one,
 * with `launchMode` deciding which. The caller must set `launchMode`, and `shoppingListId` for
 * updates, before `onStart` runs. In update mode `onStart` loads the stored list on the IO
 * scheduler and publishes its name, shop and icon to LiveData. After that, user actions change the
 * selected icon and shop held in private fields. Save and delete run a worker off the UI thread
 * and show progress; on `NO_ERROR` they notify `ShoppingListChanges` and navigate back, otherwise
 * they publish the returned `UserError`.
 */
package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.shoppinglist.data.ShoppingListChanges
import ru.talbevia.shoppinglist.db.repository.ShoppingListRepository
import ru.talbevia.shoppinglist.model.ShoppingListModel
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.CreateShoppingListWorker
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.DeleteShoppingListWorker
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UpdateShoppingListWorker
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.interactor.UserErrorBuilder
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.LaunchMode
import ru.talbevia.shoppinglist.ui.fragment.createshoppinglist.model.ShoppingListIcon
import ru.talbevia.shoppinglist.ui.navigator.ShoppingListsNavigator
import ru.talbevia.shops.model.Shop
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.ui.viewmodel.base.SingleEventLiveData
import ru.talbevia.utils.AppSchedulers
import ru.talbevia.utils.model.UserError

class CreateShoppingListViewModel @Inject constructor(
        private val updateWorker: UpdateShoppingListWorker,
        private val createWorker: CreateShoppingListWorker,
        private val deleteWorker: DeleteShoppingListWorker,
        private val shoppingListRepository: ShoppingListRepository,
        private val navigator: ShoppingListsNavigator,
        private val shoppingListChanges: ShoppingListChanges,
        private val userErrorBuilder: UserErrorBuilder
) : BaseViewModel() {

    /**
     * Read by `onStart` and `onSaveBtnClicked`, so reading it before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var launchMode: LaunchMode
    /**
     * Null means no shop was chosen, and it is then saved as is into `orgUnitId`.
     */
    private var selectedShopId: String? = null
    /**
     * Read when loading, updating and deleting; the create path never reads it.
     */
    lateinit var shoppingListId: String

    val launchModeLiveData = MutableLiveData<LaunchMode>()
    val nameLiveData = SingleEventLiveData<String>()
    val shopNameLiveData = MutableLiveData<String>()
    val iconLiveData = MutableLiveData<ShoppingListIcon>()
    val progressLiveData = MutableLiveData<Boolean>()
    val saveBtnVisibleLiveData = MutableLiveData<Boolean>()
    val deleteBtnVisibleLiveData = MutableLiveData<Boolean>()
    val userErrorLiveData = SingleEventLiveData<UserError>()
    /**
     * Starts as `ICON_1` for a new list. It is replaced by the stored icon in update mode and by
     * `onIconSelected`.
     */
    private var selectedIcon = ShoppingListIcon.ICON_1
    /**
     * Each starts as an already disposed `Disposable`, so `onCleared` can dispose all three
     * without null checks even when an operation never ran.
     */
    private var loadDataDisposable: Disposable = Disposables.disposed()
    private var sendShoppingListDisposable: Disposable = Disposables.disposed()
    private var deleteListDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        launchModeLiveData.value = launchMode
        saveBtnVisibleLiveData.value = true
        when (launchMode) {
            LaunchMode.UPDATE_SHOPPING_LIST -> {
                deleteBtnVisibleLiveData.value = true
                // `getById` runs on the IO scheduler and the result is applied on the UI
                // scheduler. In RxJava 2 a null from the callable arrives as an error, which the
                // error consumer only logs.
                loadDataDisposable = Single.fromCallable { shoppingListRepository.getById(shoppingListId) }
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(AppSchedulers.ui())
                        .subscribe({ shoppingList ->
                            selectedIcon = ShoppingListIcon.byUrl(shoppingList?.icon)
                            // The shop label is updated only when the stored list has a shop;
                            // otherwise it keeps its current value.
                            selectedShopId = shoppingList?.orgUnitId
                            if (selectedShopId != null) {
                                shopNameLiveData.value = shoppingList?.orgUnitName
                            }
                            nameLiveData.value = shoppingList?.name
                            iconLiveData.value = selectedIcon
                        }, {
                            Log.e(this::class.java.simpleName, it.message, it)
                        })
            }
            // In create mode the delete button visibility is never set, and only the default icon
            // is published.
            LaunchMode.CREATE_SHOPPING_LIST -> {
                iconLiveData.value = selectedIcon
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadDataDisposable.dispose()
        sendShoppingListDisposable.dispose()
        deleteListDisposable.dispose()
    }

    fun onSaveBtnClicked(name: String) {
        // Only a zero-length name is rejected here, before any IO runs. A name of only spaces
        // passes on to the worker.
        if (name.isEmpty()) {
            userErrorLiveData.value = userErrorBuilder.emptyNameMsg
            return
        }
        when (launchMode) {
            LaunchMode.UPDATE_SHOPPING_LIST -> {
                // `defer` delays the lookup and edits until subscription, so they run on the IO
                // scheduler instead of the calling thread.
                sendShoppingListDisposable = Single.defer<UserError> {
                    // Throws if the list no longer exists. That error reaches the error consumer,
                    // which clears the progress indicator.
                    val shoppingListModel = shoppingListRepository.getById(shoppingListId)!!
                    // The fetched model is changed in place and handed to the update worker. The
                    // `UserError` the worker returns decides whether the screen closes.
                    shoppingListModel.name = name
                    shoppingListModel.orgUnitId = selectedShopId
                    shoppingListModel.icon = selectedIcon.url
                    updateWorker.updateShoppingList(shoppingListModel)
                }
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(AppSchedulers.ui())
                        .doOnSubscribe { progressLiveData.value = true }
                        .subscribe({
                            // `NO_ERROR` is the only success value. Any other `UserError` keeps
                            // the screen open and shows that error.
                            if (it == UserError.NO_ERROR) {
                                shoppingListChanges.notifyListChanged()
                                navigator.navigateBack()
                            } else {
                                // Progress is cleared for a reported user error and for a thrown
                                // error. On success the screen navigates away.
                                progressLiveData.value = false
                                userErrorLiveData.value = it
                            }
                        }, {
                            progressLiveData.value = false
                            Log.e(this::class.java.simpleName, it.message, it)
                        })
            }
            LaunchMode.CREATE_SHOPPING_LIST -> {
                sendShoppingListDisposable = Single.defer<UserError> {
                    // A fresh model gets the typed name, the selected shop id (possibly null) and
                    // the URL of the selected icon.
                    val shoppingListModel = ShoppingListModel()
                    shoppingListModel.name = name
                    shoppingListModel.orgUnitId = selectedShopId
                    shoppingListModel.icon = selectedIcon.url
                    createWorker.createShoppingList(shoppingListModel)
                }
                        .subscribeOn(AppSchedulers.io())
                        .observeOn(AppSchedulers.ui())
                        .doOnSubscribe { progressLiveData.value = true }
                        .subscribe({
                            if (it == UserError.NO_ERROR) {
                                // Differs from the update path only in reporting a created list
                                // rather than a changed one.
                                shoppingListChanges.notifyListCreated()
                                navigator.navigateBack()
                            } else {
                                progressLiveData.value = false
                                userErrorLiveData.value = it
                            }
                        }, {
                            // A thrown error here is only logged; `progressLiveData` is left as
                            // set by `doOnSubscribe`.
                            Log.e(this::class.java.simpleName, it.message, it)
                        })
            }
        }
    }

    /**
     * The icon is kept for the next save and republished so the view shows the choice at once.
     */
    fun onIconSelected(icon: ShoppingListIcon) {
        selectedIcon = icon
        iconLiveData.value = selectedIcon
    }

    /**
     * Replaces any earlier shop choice; the new id is used at the next save.
     */
    fun onShopSelected(shop: Shop) {
        shopNameLiveData.value = shop.name
        selectedShopId = shop.id
        saveBtnVisibleLiveData.value = true
    }

    fun onShopBtnClicked() {
        // Passes `true` and `1010` through to the navigator unchanged.
        navigator.navigateToShopsForResult(true, 1010)
    }

    fun onDeleteBtnClicked() {
        // The delete worker supplies a `UserError` stream; success and user-error handling follow
        // the same pattern as saving.
        deleteListDisposable = deleteWorker.deleteShoppingList(shoppingListId)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.ui())
                .doOnSubscribe { progressLiveData.value = true }
                .subscribe({
                    if (it == UserError.NO_ERROR) {
                        shoppingListChanges.notifyListDeleted()
                        navigator.navigateBack()
                    } else {
                        progressLiveData.value = false
                        userErrorLiveData.value = it
                    }
                }, {
                    // A thrown error is only logged, so progress stays on.
                    Log.e(this::class.java.simpleName, it.message, it)
                })
    }
}
