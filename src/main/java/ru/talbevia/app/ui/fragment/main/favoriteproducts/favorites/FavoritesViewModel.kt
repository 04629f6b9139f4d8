/*
 * Loads favorite products when the screen starts and spreads the outcome over separate LiveData
 * fields that the view observes. onStart calls FavoritesLoader.load on the io scheduler, and
 * results are delivered on the main thread. The State of each result decides which fields change.
 * The subscription is kept in loadDisposable and disposed in onCleared. The navigator serves only
 * the choose action, which opens categories.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites

import android.util.Log
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.interactor.FavoritesLoader
import ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites.model.State
import ru.talbevia.db.model.FavoriteProduct
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class FavoritesViewModel @Inject constructor(
        private val navigator: Navigator,
        private val favoritesLoader: FavoritesLoader
) : BaseViewModel() {

    /**
     * Holds only the first favorite of the loaded list, which the loader sorts with the latest
     * finishDate first.
     */
    val favoritesLiveData = MutableLiveData<FavoriteProduct>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val noDataLiveData = MutableLiveData<Boolean>()

    /**
     * Starts as an already disposed handle, so onCleared can dispose it even if no load ever ran.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onStart() {
        loadFavorites()
    }

    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }

    fun onChooseClicked() {
        navigator.navigateToCategories()
    }

    private fun loadFavorites() {
        loadDisposable = favoritesLoader.load()
                .subscribeOn(AppSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingLiveData.value = true }
                .subscribe({ result ->
                    loadingLiveData.value = false
                    when (result.state) {
                        State.EMPTY_DATA -> {
                            emptyLiveData.value = true
                        }
                        State.DATA -> {
                            emptyLiveData.value = false
                            // The loader reports DATA only for a non-empty list, so first() always
                            // finds an element.
                            favoritesLiveData.value = result.favorites.first()

                        }
                        State.NO_DATA -> {
                            noDataLiveData.value = true
                            errorLiveData.value = result.userError.message
                        }
                        else -> { /* Ignore */
                        }
                    }
                }, { e ->
                    Log.e("FavoritesViewModel", e.message, e)
                })
    }
}
