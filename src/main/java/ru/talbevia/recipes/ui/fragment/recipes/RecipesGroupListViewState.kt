/*
 * Stands between the presenter and the fragment and remembers the last list, loading flag and
 * empty-text flag. Each call is stored, then passed on to the views attached at that time. When a
 * view attaches again, for example after the fragment is recreated, the stored values are
 * replayed.
 */
package ru.talbevia.recipes.ui.fragment.recipes

import javax.inject.Inject
import ru.talbevia.recipes.model.RecipesGroup
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class RecipesGroupListViewState @Inject constructor() : BaseMvpViewState<RecipesGroupListView>(), RecipesGroupListView {

    /**
     * Stays null until the first successful load, so a new view keeps whatever its adapter already
     * holds.
     */
    private var recipesList: List<RecipesGroup>? = null
    private var isLoading = false
    private var isVisibleTextEmptyList = false

    /**
     * Sets the list first, then the spinner and the empty-text state.
     */
    override fun onViewAttached(groupListView: RecipesGroupListView) {
        val recipesList = recipesList
        if (recipesList != null) {
            groupListView.setRecipesGroups(recipesList)
        }
        groupListView.setLoadingVisibility(isLoading)
        groupListView.visibleTextEmptyList(isVisibleTextEmptyList)
    }

    override fun onViewDetached(groupListView: RecipesGroupListView?) {}

    override fun setRecipesGroups(recipesList: List<RecipesGroup>) {
        this.recipesList = recipesList
        forEachView { view: RecipesGroupListView -> view.setRecipesGroups(recipesList) }
    }

    /**
     * Errors are not stored, so a view attached later does not see an earlier message again.
     */
    override fun showError(message: String) {
        forEachView { view -> view.showError(message) }
    }

    override fun setLoadingVisibility(isVisible: Boolean) {
        isLoading = isVisible
        forEachView { view: RecipesGroupListView -> view.setLoadingVisibility(isVisible) }
    }

    override fun visibleTextEmptyList(visible: Boolean) {
        isVisibleTextEmptyList = visible
        forEachView { view: RecipesGroupListView -> view.visibleTextEmptyList(visible) }
    }


}
