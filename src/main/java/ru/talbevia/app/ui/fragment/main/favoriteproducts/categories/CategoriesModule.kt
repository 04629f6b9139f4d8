/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and always returns a
 * CategoriesViewModel built by Dagger.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class CategoriesModule {

    @Provides
    fun viewModelFactory(
        detailViewModelProvider: Provider<CategoriesViewModel>
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each call gets a new instance from the Provider.
                return detailViewModelProvider.get() as T
            }
        }
    }
}
