/*
 * Dagger subcomponent scoped to one purchase-history fragment: it injects that fragment, supplies
 * its presenter and opens the bonus-list subcomponent beneath it, built with FragmentModule.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory

import dagger.Subcomponent
import ru.talbevia.app.ui.fragment.main.purchases.bonuslist.BonusListComponent
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [FragmentModule::class])
interface PurchaseHistoryComponent {

    fun presenter(): PurchaseHistoryPresenter

    fun inject(fragment: PurchaseHistoryFragment)

    fun bonusList(): BonusListComponent

}
