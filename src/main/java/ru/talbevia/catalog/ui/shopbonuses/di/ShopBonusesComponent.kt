/*
 * Dagger subcomponent scoped to one fragment that combines ShopBonusesModule with ViewModelsModule
 * and exposes a ViewModelProvider.Factory from those bindings. It is created through its Builder,
 * which takes no inputs.
 */
package ru.talbevia.catalog.ui.shopbonuses.di

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [
        ShopBonusesModule::class,
        ViewModelsModule::class
    ]
)
interface ShopBonusesComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): ShopBonusesComponent
    }
}
