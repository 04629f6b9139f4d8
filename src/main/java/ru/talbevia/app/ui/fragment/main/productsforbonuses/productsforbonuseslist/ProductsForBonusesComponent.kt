/*
 * Dagger subcomponent with fragment scope, built from ProductsForBonusesModule, that exposes only
 * a ViewModelProvider.Factory.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent(modules = [ProductsForBonusesModule::class])
@FragmentScope
interface ProductsForBonusesComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
