/*
 * Supplies the fragment's ViewModelProvider.Factory, which builds the view model through a Dagger
 * Provider so its constructor dependencies are injected.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class MyPurchasesForChipsModule {
    @Provides
    fun viewModelFactory(viewModelProvider: Provider<MyPurchasesForChipsViewModel>): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory only suits MyPurchasesForChipsViewModel.
                return viewModelProvider.get() as T
            }
        }
}
