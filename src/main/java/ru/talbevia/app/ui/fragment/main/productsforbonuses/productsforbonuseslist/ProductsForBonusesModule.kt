/*
 * Gives Dagger a ViewModelProvider.Factory whose create ignores the requested class and returns a
 * ProductsForBonusesViewModel from the injected Provider.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonuseslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ProductsForBonusesModule {

    @Provides
    fun viewModelFactory(productsForBonusesViewModelProvider: Provider<ProductsForBonusesViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The unchecked cast means a request for any other class only fails later, where the
             * result is used.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    productsForBonusesViewModelProvider.get() as T
        }
    }
}
