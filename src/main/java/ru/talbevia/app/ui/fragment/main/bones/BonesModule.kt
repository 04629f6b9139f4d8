/*
 * Supplies the bones screen's ViewModelProvider.Factory. It ignores the requested class and always
 * returns a BonesViewModel from the injected Provider.
 */
package ru.talbevia.app.ui.fragment.main.bones

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class BonesModule {

    @Provides
    fun viewModelFactory(
            provider: Provider<BonesViewModel>
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked, so asking for any other class only fails where the result
                // is used.
                return provider.get() as T
            }
        }
    }

}
