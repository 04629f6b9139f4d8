/*
 * Dagger subcomponent, fragment-scoped, that injects the bind-card fragment and supplies its
 * presenter.
 */
package ru.talbevia.app.ui.fragment.main.card.bindcard

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent
@FragmentScope
interface BindCardComponent {
    fun inject(bindCardFragment: BindCardFragment)

    fun presenter(): BindCardPresenter
}
