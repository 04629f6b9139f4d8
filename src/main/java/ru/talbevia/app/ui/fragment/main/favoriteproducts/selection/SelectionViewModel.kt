/*
 * Reject navigates back. Accept runs SelectionWorker.create(categoryId) on the io scheduler and
 * handles the result on the main thread. A successful result navigates to favorite products, and
 * any other result posts true to errorLiveData.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.favoriteproducts.selection.interactor.SelectionWorker
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class SelectionViewModel @Inject constructor(
    private val navigator: Navigator,
    private val selectionWorker: SelectionWorker
) : BaseViewModel() {

    /**
     * The fragment must assign this before onAcceptClicked, or create() throws.
     */
    lateinit var categoryId: String
    val errorLiveData = MutableLiveData<Boolean>()

    /**
     * It starts already disposed, so the first dispose() in create() and onCleared() does nothing.
     */
    private var createDisposable: Disposable = Disposables.disposed()

    override fun onStart() {

    }

    /**
     * This cancels any pending request, so no navigation or LiveData update happens after the view
     * model is cleared.
     */
    override fun onCleared() {
        createDisposable.dispose()
        super.onCleared()
    }

    fun onRejectClicked() {
        navigator.navigateBack()
    }

    fun onAcceptClicked() {
        create()
    }

    private fun create() {
        val single = selectionWorker.create(categoryId)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The previous request is dropped first, so after repeated taps only the latest one can
        // navigate or report an error.
        createDisposable.dispose()
        createDisposable = single.subscribe({ result ->
            if (result.isSuccessful) {
                navigator.navigateToFavoriteProducts()
            } else {
                errorLiveData.value = true
            }
        }, {
            // Stream errors are only logged; errorLiveData is not set, so the error group stays
            // hidden.
            Log.e("SelectionViewModel", it.message, it)
        })
    }
}
