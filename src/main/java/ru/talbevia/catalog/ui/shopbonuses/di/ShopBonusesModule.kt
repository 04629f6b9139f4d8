/*
 * Dagger module that contributes PromotionalProductsViewModel to the multibound ViewModel map,
 * keyed by its class. With @Binds, Dagger supplies the instance from the existing binding for that
 * type.
 */
package ru.talbevia.catalog.ui.shopbonuses.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.promotionalproducts.viewmodels.PromotionalProductsViewModel

@Module
abstract class ShopBonusesModule {

    @Binds
    @IntoMap
    @ViewModelKey(PromotionalProductsViewModel::class)
    abstract fun bindViewModel(viewModel: PromotionalProductsViewModel): ViewModel
}
