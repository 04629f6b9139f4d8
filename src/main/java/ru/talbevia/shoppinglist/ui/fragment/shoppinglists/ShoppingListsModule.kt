/*
 * Provides a ViewModelProvider.Factory whose create ignores the requested class and returns
 * whatever the injected ShoppingListsViewModel provider gives, with an unchecked cast to T.
 */
package ru.talbevia.shoppinglist.ui.fragment.shoppinglists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ShoppingListsModule {
    @Provides
    fun viewModelFactory(viewModelProvider: Provider<ShoppingListsViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelProvider.get() as T
        }
    }
}
