/*
 * Presenter that loads a group's recipes through RecipesLoader on the io scheduler and delivers
 * results on the main thread. It writes to the view state, not straight to a fragment. The group
 * id has to be set before initialize, which starts the first load, and swipe refreshes repeat the
 * load. Tapping a recipe goes to RecipesNavigator.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.recipes.ui.fragment.recipesmain.interactor.RecipesLoader
import ru.talbevia.recipes.ui.navigator.RecipesNavigator
import ru.talbevia.ui.mvp.presenter.BaseMvpViewStatePresenter
import ru.talbevia.utils.android.withQuotes

class RecipesListPresenter @Inject constructor (
    viewState: RecipesListViewState,
    private val recipesLoader: RecipesLoader,
    private val navigator: RecipesNavigator
) : BaseMvpViewStatePresenter<RecipesListView, RecipesListViewState>(viewState) {

    /**
     * Empty until onSetRecipeGroupId runs, and a load started before then would ask for an empty
     * id.
     */
    private var recipeGroupId = ""
    /**
     * Starts out disposed, so the first dispose in loadRecipeList does nothing.
     */
    private var loadDisposable: Disposable = Disposables.disposed()

    override fun onInitialize() {
        loadRecipeList(recipeGroupId, false)
    }

    fun onSetRecipeGroupId(recipeGroupId: String) {
        this.recipeGroupId = recipeGroupId
    }

    fun onSwipeRefresh() {
        loadRecipeList(recipeGroupId, true)
    }

    fun onRecipeClicked(recipe: Recipes) {
        navigator.navigateToDetailMain(recipe.id.withQuotes(), recipe.name!!)
    }

    private fun loadRecipeList(productId: String, pullToRefresh: Boolean) {
        // Cancels any running load, so a refresh during a load lets only the newest result reach
        // the view.
        loadDisposable.dispose()
        // doOnTerminate runs after both success and error, so the spinner clears either way.
        loadDisposable = recipesLoader.getRecipeList(productId, pullToRefresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.setLoading(true) }
            .doOnTerminate { view.setLoading(false) }
            .subscribe(
                { result ->
                    if (result.isSuccessful()) {
                        view.setRecipesList(result.recipesList)
                        view.showIsEmptyMessage(result.recipesList.isEmpty())
                    } else {
                        // A failed result shows its user message. Errors thrown by the stream
                        // itself are only logged.
                        view.showError(result.userError.message)
                    }
                },
                { error -> Log.e("requestUpdate error", error.message, error) }
            )
    }

    override fun destroy() {
        // Stops an unfinished load before the base class tears down.
        loadDisposable.dispose()
        super.destroy()
    }
}
