/*
 * Dagger subcomponent that hands out the bonus list presenter and injects the fragment's fields.
 */
package ru.talbevia.app.ui.fragment.main.purchases.bonuslist

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.SubfragmentScope

@SubfragmentScope
@Subcomponent
interface BonusListComponent {
    fun presenter(): BonusListPresenter

    fun inject(fragment: BonusListFragment)
}
