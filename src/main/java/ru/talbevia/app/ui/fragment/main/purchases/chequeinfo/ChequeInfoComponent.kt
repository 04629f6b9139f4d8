/*
 * Dagger subcomponent in fragment scope, built with a FragmentModule, that injects
 * ChequeInfoFragment and supplies its ChequeInfoPresenter.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.ui.base.FragmentModule

@Subcomponent(
    modules = [
        FragmentModule::class
    ]
)
@FragmentScope
interface ChequeInfoComponent {
    fun inject(fragment: ChequeInfoFragment)
    fun presenter(): ChequeInfoPresenter
}
