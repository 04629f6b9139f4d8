/*
 * Dagger subcomponent that injects the detail fragment and supplies its presenter.
 */
package ru.talbevia.recipes.ui.fragment.detail

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.SubfragmentScope

@Subcomponent
@SubfragmentScope
interface DetailComponent {
    fun inject(fragment: DetailFragment)

    fun presenter(): DetailPresenter
}
