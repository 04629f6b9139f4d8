/*
 * Loads one category from the database, publishes it to the screen, and sends the user on to
 * selection for that category. The fragment sets categoryId before starting the view model.
 * onStart runs load, which keeps its subscription so that onCleared can dispose it.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import javax.inject.Inject

import ru.talbevia.app.ui.activity.main.Navigator
import ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor.CategoryDetailLoader
import ru.talbevia.db.model.Category
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers

class CategoryDetailViewModel @Inject constructor(
    private val navigator: Navigator,
    private val categoryDetailLoader: CategoryDetailLoader
    ) : BaseViewModel() {

    val categoryLiveData = MutableLiveData<Category>()
    /**
     * Starts as an already disposed value, so onCleared can dispose it even if no load ever ran.
     */
    private var loadDisposable: Disposable = Disposables.disposed()
    /**
     * Must be set before onStart or onBtnClicked, or reading it throws.
     */
    lateinit var categoryId: String

    override fun onStart() {
        load()
    }


    override fun onCleared() {
        loadDisposable.dispose()
        super.onCleared()
    }

    fun onBtnClicked() {
        navigator.navigateToSelection(categoryId)
    }

    private fun load() {
        // Reads from the database on the io scheduler and delivers the result on the main thread,
        // where setting LiveData.value is allowed.
        loadDisposable = categoryDetailLoader.fromDB(categoryId)
            .subscribeOn(AppSchedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::parseLoadCategorySuccess, ::parseLoadCategoryError)
    }

    // Load errors are ignored
    private fun parseLoadCategoryError(error: Throwable) {

    }

    /**
     * Observers of categoryLiveData, such as the fragment's setData, receive the loaded category.
     */
    private fun parseLoadCategorySuccess(category: Category) {
        categoryLiveData.value = category
    }


}
