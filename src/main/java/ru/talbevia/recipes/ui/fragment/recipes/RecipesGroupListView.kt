/*
 * Commands the presenter sends to the list screen: group data, error messages, loading spinner and
 * empty-list text.
 */
package ru.talbevia.recipes.ui.fragment.recipes

import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.ui.mvp.view.MvpView

interface RecipesGroupListView : MvpView {
    fun setRecipesGroups(recipesList: List<RecipesGroup>)
    fun showError(message: String)
    fun setLoadingVisibility(isVisible: Boolean)
    fun visibleTextEmptyList(visible: Boolean)
}
