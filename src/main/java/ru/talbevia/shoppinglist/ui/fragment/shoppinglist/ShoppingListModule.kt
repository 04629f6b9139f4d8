/*
 * Supplies Dagger with a ViewModelProvider.Factory that hands out ShoppingListViewModel instances
 * from an injected Provider.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ShoppingListModule {

    @Provides
    fun viewModelFactory(viewModelProvider: Provider<ShoppingListViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is never checked, so callers must request ShoppingListViewModel; each
                // call goes to the Provider's get().
                return viewModelProvider.get() as T
            }
        }
    }
}
