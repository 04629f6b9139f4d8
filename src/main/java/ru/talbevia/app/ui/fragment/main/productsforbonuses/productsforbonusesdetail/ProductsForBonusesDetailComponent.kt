/*
 * Dagger subcomponent in fragment scope, built from ProductsForBonusesDetailModule; it exposes a
 * ViewModelProvider.Factory resolved from its bindings or its parent's.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent(
    modules = [
        ProductsForBonusesDetailModule::class
    ]
)

@FragmentScope
interface ProductsForBonusesDetailComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
