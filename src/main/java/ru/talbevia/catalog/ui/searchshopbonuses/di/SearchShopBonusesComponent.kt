/*
 * Declares a fragment-scoped Dagger subcomponent with no bound inputs that exposes a
 * ViewModelProvider.Factory. SearchShopBonusesModule contributes SearchShopBonusesViewModel to its
 * ViewModel map.
 */
package ru.talbevia.catalog.ui.searchshopbonuses.di

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [
    SearchShopBonusesModule::class,
    ViewModelsModule::class
])
@FragmentScope
interface SearchShopBonusesComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): SearchShopBonusesComponent
    }
}
