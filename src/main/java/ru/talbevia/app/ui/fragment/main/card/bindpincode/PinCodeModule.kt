/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and always returns a new
 * PinCodeViewModel from the injected Provider.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class PinCodeModule {
    @Provides
    fun viewModelFactory(viewModelProvider: Provider<PinCodeViewModel>): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
    }
}
