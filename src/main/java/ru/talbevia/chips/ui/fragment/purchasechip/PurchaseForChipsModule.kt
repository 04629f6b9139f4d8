/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * injected Dagger provider yields, cast unchecked to the requested type.
 */
package ru.talbevia.chips.ui.fragment.purchasechip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class PurchaseForChipsModule {
    @Provides
    fun viewModelFactory(viewModelProvider: Provider<PurchaseForChipsViewModel>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelProvider.get() as T
        }
    }
}
