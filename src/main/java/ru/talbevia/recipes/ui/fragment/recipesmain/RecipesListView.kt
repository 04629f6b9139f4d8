/*
 * Contract the presenter uses to push list data, errors, loading and empty state to the screen.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain

import ru.talbevia.recipes.model.Recipes
import ru.talbevia.ui.mvp.view.MvpView

interface RecipesListView : MvpView {
    fun setRecipesList(recipesList: List<Recipes>)
    fun showError(message: String)
    fun setLoading(isVisible: Boolean)
    fun showIsEmptyMessage(isShow: Boolean)
}
