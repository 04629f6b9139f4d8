/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns a new
 * UserDiscountViewModel from the injected Provider on each create call, so callers must request
 * that class.
 */
package ru.talbevia.club.ui.fragment.userdiscount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class UserDiscountModule {

    @Provides
    fun viewModelFactory(userDiscountViewModelProvider: Provider<UserDiscountViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return userDiscountViewModelProvider.get() as T
            }
        }
    }
}
