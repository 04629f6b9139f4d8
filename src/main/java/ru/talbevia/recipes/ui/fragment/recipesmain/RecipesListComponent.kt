/*
 * Dagger subcomponent, one per fragment scope, that supplies the list presenter and injects the
 * list fragment.
 */
package ru.talbevia.recipes.ui.fragment.recipesmain

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent
interface RecipesListComponent {
    fun presenter(): RecipesListPresenter
    fun inject(recipesListFragment: RecipesListFragment)
}
