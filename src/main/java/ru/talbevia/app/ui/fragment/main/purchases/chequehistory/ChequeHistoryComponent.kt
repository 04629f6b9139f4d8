/*
 * Dagger subcomponent in fragment scope, built with FragmentModule, that injects the history
 * fragment and supplies its presenter.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequehistory

import dagger.Subcomponent
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [FragmentModule::class])
@FragmentScope
interface ChequeHistoryComponent {

    fun inject(fragment: ChequeHistoryFragment)

    fun presenter(): ChequeHistoryPresenter
}
