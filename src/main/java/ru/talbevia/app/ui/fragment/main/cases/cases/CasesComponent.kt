/*
 * Dagger subcomponent built from a FragmentModule that injects Cases and supplies its
 * CasesPresenter within FragmentScope.
 */
package ru.talbevia.app.ui.fragment.main.cases.cases

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.base.FragmentModule

@Subcomponent(modules = [FragmentModule::class])
@FragmentScope
interface CasesComponent {
    fun inject(cases: Cases)

    fun presenter(): CasesPresenter
}
