/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * injected Provider yields.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusesdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ProductsForBonusesDetailModule {

    @Provides
    fun viewModelFactory(
        productsForBonusesDetailViewModelProvider: Provider<ProductsForBonusesDetailViewModel>
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // The cast is unchecked, so this factory suits only requests for
        // ProductsForBonusesDetailViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            productsForBonusesDetailViewModelProvider.get() as T
    }
}
