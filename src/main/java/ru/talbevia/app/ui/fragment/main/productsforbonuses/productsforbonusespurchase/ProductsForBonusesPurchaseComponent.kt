/*
 * Dagger subcomponent with fragment scope that installs ProductsForBonusesPurchaseModule and
 * exposes the ViewModelProvider.Factory it provides.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent(modules = [ProductsForBonusesPurchaseModule::class])
@FragmentScope
interface ProductsForBonusesPurchaseComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
