/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns a fresh
 * ShopViewModel from the Dagger provider on each create call, cast unchecked to the caller's type.
 */
package ru.talbevia.shops.ui.fragment.shop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ShopDetailModule {

    @Provides
    fun viewModelFactory(
        shopViewModelProvider: Provider<ShopViewModel>
    ) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only requests for ShopViewModel get a matching type; the cast is unchecked, so a
            // mismatch surfaces where the caller uses the result.
            return shopViewModelProvider.get() as T
        }
    }
}
