/*
 * Dagger subcomponent, fragment-scoped and built with FragmentModule, that supplies the bonus
 * program presenter and injects BonusProgramFragment.
 */
package ru.talbevia.app.ui.fragment.main.bonusprogram

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.base.FragmentModule

@Subcomponent(modules = [FragmentModule::class])
@FragmentScope
interface BonusProgramComponent {
    fun presenter(): BonusProgramPresenter
    fun inject(bonusProgramFragment: BonusProgramFragment)
}
