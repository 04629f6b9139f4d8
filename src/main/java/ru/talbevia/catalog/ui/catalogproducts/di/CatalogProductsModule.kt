package ru.talbevia.catalog.ui.catalogproducts.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.talbevia.catalog.di.ViewModelKey
import ru.talbevia.catalog.ui.catalogproducts.viewModels.CatalogProductsViewModel

/**
 * Implements Dagger module with dependencies for Catalog products
 */
@Module
internal abstract class CatalogProductsModule {

    /**
     * Provides implementation of [CatalogProductsViewModel]
     *
     * @param viewModel [CatalogProductsViewModel]
     *
     * @return [ViewModel]
     */
    @Binds
    @IntoMap
    @ViewModelKey(CatalogProductsViewModel::class)
    abstract fun bindViewModel(viewModel: CatalogProductsViewModel): ViewModel
}
