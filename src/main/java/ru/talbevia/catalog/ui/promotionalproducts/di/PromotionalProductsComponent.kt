/*
 * Declares a fragment-scoped Dagger subcomponent with no bound inputs that exposes a
 * ViewModelProvider.Factory. PromotionalProductsModule contributes PromotionalProductsViewModel to
 * its ViewModel map.
 */
package ru.talbevia.catalog.ui.promotionalproducts.di

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [
    PromotionalProductsModule::class,
    ViewModelsModule::class
])
@FragmentScope
interface PromotionalProductsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): PromotionalProductsComponent
    }
}
