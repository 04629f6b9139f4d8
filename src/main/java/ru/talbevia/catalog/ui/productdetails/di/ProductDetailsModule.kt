/*
 * Adds ProductDetailsViewModel to Dagger's multibound ViewModel map, keyed by its class, so code
 * holding that map can create it by class.
 */
package ru.talbevia.catalog.ui.productdetails.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.productdetails.viewModels.ProductDetailsViewModel

@Module
abstract class ProductDetailsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailsViewModel::class)
    abstract fun bindViewModel(viewModel: ProductDetailsViewModel): ViewModel
}
