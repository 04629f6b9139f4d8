/*
 * Loads categories through CategoriesLoader when started and on swipe-to-refresh, and sends the
 * outcome to the fragment through LiveData. Only one load is active at a time, and onCleared
 * disposes the last one. Category clicks go straight to Navigator.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categories.interactor.CategoriesLoader
import ru.talbevia.db.model.Category
import ru.talbevia.ui.viewmodel.base.BaseViewModel

class CategoriesViewModel @Inject constructor(
    private val navigator: Navigator,
    private val categoriesLoader: CategoriesLoader
) : BaseViewModel() {

    val categoriesLiveData = MutableLiveData<List<Category>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * Starts out already disposed, so the first load() can dispose it with no effect.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        load()
    }

    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }

    fun onSwipeToRefresh() {
        load()
    }

    fun onCategoryClicked(category: Category) {
        navigator.navigateToCategoryDetail(category.id)
    }

    private fun load() {
        // Cancels any load still running, so an older result cannot overwrite a newer refresh.
        loadDisposable.dispose()
        // The loader runs on the io scheduler and results come back on the main thread, where
        // LiveData values may be set. doOnSubscribe runs on the thread that calls load(). Stream
        // errors are only logged and change no LiveData.
        loadDisposable = categoriesLoader
            .load()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({ result ->
                loadingLiveData.value = false
                if (result.isSuccessful) {
                    // An empty list only shows the empty label; categoriesLiveData keeps its
                    // previous items.
                    if (result.categories.isEmpty()) {
                        emptyLiveData.value = true
                    } else {
                        emptyLiveData.value = false
                        categoriesLiveData.value = result.categories
                    }
                } else {
                    // A failed result shows its userError message, and the existing list and empty
                    // state are left unchanged.
                    errorLiveData.value = result.userError.message
                }
            }, {e ->
                Log.e(TAG, e.message, e)
            })
    }

    companion object {
        private const val TAG = "CategoriesViewModel"
    }
}
