/*
 * Fragment-scoped Dagger subcomponent for the shop catalog screen. It is created through its
 * Builder and exposes a ViewModel factory built from ShopCatalogModule and ViewModelsModule.
 */
package ru.talbevia.catalog.ui.shopcatalog.di

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.catalog.di.ViewModelsModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [ShopCatalogModule::class, ViewModelsModule::class])
interface ShopCatalogComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): ShopCatalogComponent
    }
}
