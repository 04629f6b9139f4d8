/*
 * Supplies a ViewModelProvider.Factory that answers every create call with a SettingsViewModel
 * from the injected Provider, whatever class is requested.
 */
package ru.talbevia.app.ui.fragment.main.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class SettingsModule {
    @Provides
    fun viewModelFactory(provider: Provider<SettingsViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Calls provider.get() on each create; the cast to T is unchecked.
                return provider.get() as T
            }
        }
    }
}
