package ru.talbevia.shoppinglist.ui.fragment.createshoppinglist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class CreateShoppingListModule {
    // The factory ignores the requested class and always hands out the provided view model
    @Provides
    fun viewModelFactory(viewModelProvider: Provider<CreateShoppingListViewModel>):
            ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            // The cast is unchecked, so only CreateShoppingListViewModel may be requested; any
            // other type fails with ClassCastException where it is used.
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                viewModelProvider.get() as T
        }
}
