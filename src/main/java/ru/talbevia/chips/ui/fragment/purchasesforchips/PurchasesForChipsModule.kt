/*
 * Dagger module that supplies the ViewModelProvider.Factory exposed by PurchasesForChipsComponent.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class PurchasesForChipsModule {

    @Provides
    fun viewModelFactory(
        viewModelProvider: Provider<PurchasesForChipsViewModel>
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // Ignores modelClass and returns an instance from the Provider, so this factory only
            // serves PurchasesForChipsViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelProvider.get() as T
        }
}
