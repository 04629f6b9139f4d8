/*
 * View state that remembers the latest list, loading flag and empty flag and forwards every call
 * to the attached views. On attach it replays the stored values to a new view.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain

import javax.inject.Inject
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class RecipesListViewState @Inject constructor ()
    : BaseMvpViewState<RecipesListView>(), RecipesListView {

    /**
     * Null until the first list arrives, so attaching a view before then leaves the adapter as it
     * is.
     */
    private var recipeList: List<Recipes>? = null
    private var isLoading = false
    private var isShowEmptyMessage: Boolean = false


    override fun onViewAttached(view: RecipesListView) {
        recipeList?.let(view::setRecipesList)
        view.setLoading(isLoading)
        view.showIsEmptyMessage(isShowEmptyMessage)
    }

    override fun onViewDetached(view: RecipesListView) {
    }

    override fun setRecipesList(recipesList: List<Recipes>) {
        recipeList = recipesList
        forEachView { view -> view.setRecipesList(recipesList) }
    }

    /**
     * Errors are not stored, so a view attached later never sees an earlier error.
     */
    override fun showError(message: String) {
        forEachView { view -> view.showError(message) }
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        forEachView { view -> view.setLoading(isLoading) }
    }

    override fun showIsEmptyMessage(isShow: Boolean) {
        isShowEmptyMessage = isShow
        forEachView { view -> view.showIsEmptyMessage(isShow) }
    }
}
