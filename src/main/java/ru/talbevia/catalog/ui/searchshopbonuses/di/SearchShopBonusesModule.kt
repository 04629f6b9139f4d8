/*
 * Adds SearchShopBonusesViewModel to Dagger's multibound ViewModel map, keyed by its class, so
 * code holding that map can create it by class.
 */
package ru.talbevia.catalog.ui.searchshopbonuses.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.searchshopbonuses.viewmodels.SearchShopBonusesViewModel

@Module
abstract class SearchShopBonusesModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchShopBonusesViewModel::class)
    abstract fun bindViewModel(viewModel: SearchShopBonusesViewModel): ViewModel
}
