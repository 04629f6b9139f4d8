/*
 * Dagger module whose factory ignores the requested class and returns a SelectionViewModel from
 * the injected Provider on each create() call.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class SelectionModule {

    @Provides
    fun viewModelFactory(
        detailViewModelProvider: Provider<SelectionViewModel>
    ): ViewModelProvider.Factory {
        return object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so the factory serves only SelectionViewModel; asking for
                // another class fails where the result is used.
                return detailViewModelProvider.get() as T
            }
        }
    }
}
