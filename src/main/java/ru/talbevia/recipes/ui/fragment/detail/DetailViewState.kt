/*
 * Remembers the last recipe passed in and forwards recipes and error messages to every attached
 * view through forEachView. Only the recipe is kept, so a view attaching later gets it replayed
 * but no error.
 */
package ru.talbevia.recipes.ui.fragment.detail

import javax.inject.Inject

import ru.talbevia.recipes.model.Recipes
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState

class DetailViewState @Inject constructor() : BaseMvpViewState<DetailView>(), DetailView {
    private var recipe: Recipes? = null

    override fun onViewAttached(view: DetailView) {
        recipe?.let { view.setDataToView(it) }
    }

    override fun onViewDetached(view: DetailView) {}

    override fun setDataToView(recipe: Recipes)  {
        this.recipe = recipe
        forEachView { view ->
            view.setDataToView(recipe)
        }
    }

    override fun showError(message: String) {
        forEachView { view ->
            view.showError(message)
        }
    }
}
