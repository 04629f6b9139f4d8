/*
 * Builds a ViewModelProvider.Factory that returns whatever the injected Provider of
 * FavoritesViewModel yields, whatever class is requested.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class FavoritesModule {

    @Provides
    fun viewModelFactory(detailViewModelProvider: Provider<FavoritesViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is never consulted, so callers must request FavoritesViewModel for
                // this cast to hold.
                return detailViewModelProvider.get() as T
            }
        }
    }
}
