/*
 * Dagger subcomponent, scoped to one fragment, that injects the recipe group list fragment and
 * supplies its presenter.
 */
package ru.talbevia.recipes.ui.fragment.recipes

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface RecipesGroupListComponent {

    fun inject(recipesMainGroupListFragment: RecipesGroupListFragment)

    fun presenter(): RecipesGroupListPresenter
}
