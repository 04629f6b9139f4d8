/*
 * Loads recipe groups and drives the list screen through its view state. The first load starts in
 * onInitialize and later loads start on pull-to-refresh. Each new load cancels the previous
 * subscription, so only the latest result reaches the view. The request runs on the IO scheduler
 * and its results arrive on the main thread. Clicks on a group go to the navigator.
 */
package ru.talbevia.recipes.ui.fragment.recipes

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.recipes.ui.fragment.recipes.interactor.RecipesGroupLoader
import ru.talbevia.recipes.ui.navigator.RecipesNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter

class RecipesGroupListPresenter @Inject
internal constructor(
        viewState: RecipesGroupListViewState,
        private val recipesGroupLoader: RecipesGroupLoader,
        private val navigator: RecipesNavigator) : BaseMvpViewStatePresenter<RecipesGroupListView, RecipesGroupListViewState>(viewState) {

    // Starts already disposed, so the first dispose call in loadRecipeGroupList does nothing.
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {
        // pullToRefresh false means getRecipesGroup receives true; a swipe refresh passes false
        // instead.
        loadRecipeGroupList(false)
    }

    fun onSwipeRefresh() {
        loadRecipeGroupList(true)
    }

    fun onRecipeGroupClicked(recipeGroup: RecipesGroup) {
        navigator.navigateToRecipesList(recipeGroup.id, recipeGroup.name!!)
    }

    private fun loadRecipeGroupList(pullToRefresh: Boolean) {
        // Cancels any load still running, so a slower earlier response cannot overwrite a newer
        // one.
        loadDisposable.dispose()
        loadDisposable = recipesGroupLoader.getRecipesGroup(!pullToRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.setLoadingVisibility(true) }
                .doAfterTerminate { view.setLoadingVisibility(false) }
                .subscribe(Consumer { result: RecipesGroupLoader.Result ->
                    view.visibleTextEmptyList(result.recipesGroupList.isEmpty())
                    // The empty text was already set from the list size, so a failed result with
                    // no groups shows both the empty text and the error.
                    if (result.isSuccessful) {
                        view.setRecipesGroups(result.recipesGroupList)
                    } else {
                        view.showError(result.userError.message)
                    }
                }, Consumer { err: Throwable ->
                    view.visibleTextEmptyList(true)
                    // Stream errors only show the empty text and log; the user gets no error
                    // message.
                    Log.e("requestUpdate error", err.message, err)
                })
    }

    override fun destroy() {
        // Cancels the load before the base class tears down, so no callback reaches a destroyed
        // view.
        loadDisposable.dispose()
        super.destroy()
    }
}
