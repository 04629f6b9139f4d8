/*
 * Adds PromotionalProductsViewModel to Dagger's multibound ViewModel map, keyed by its class, so
 * code holding that map can create it by class.
 */
package ru.talbevia.catalog.ui.promotionalproducts.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel

@Module
abstract class PromotionalProductsModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionalProductsViewModel::class)
    abstract fun bindViewModel(viewModel: PromotionalProductsViewModel): ViewModel
}
