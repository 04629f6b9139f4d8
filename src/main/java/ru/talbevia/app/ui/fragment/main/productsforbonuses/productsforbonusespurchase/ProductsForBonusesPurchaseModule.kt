/*
 * Provides a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * injected Provider gives for ProductsForBonusesPurchaseViewModel, cast unchecked to T.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class ProductsForBonusesPurchaseModule {
    @Provides
    fun viewModelFactory(productsForBonusesPurchaseViewModelProvider: Provider<ProductsForBonusesPurchaseViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return productsForBonusesPurchaseViewModelProvider.get() as T
            }
        }
    }
}
