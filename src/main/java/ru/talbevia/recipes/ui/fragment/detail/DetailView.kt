/*
 * Contract the detail presenter uses to show a recipe or an error.
 */
package ru.talbevia.recipes.ui.fragment.detail

import ru.talbevia.recipes.model.Recipes
import ru.talbevia.ui.mvp.view.MvpView

interface DetailView : MvpView {

    fun setDataToView(recipe: Recipes)

    fun showError(message: String)
}
