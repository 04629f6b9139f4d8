/*
 * Adds PromotionalProductsViewModel to Dagger's ViewModel multibinding map, using its class as the
 * key, so a factory that reads that map can create it.
 */
package ru.talbevia.catalog.ui.shopcatalog.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel

@Module
abstract class ShopCatalogModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionalProductsViewModel::class)
    abstract fun bindViewModel(viewModel: PromotionalProductsViewModel): ViewModel
}
