/*
 * Supplies the fragment's ViewModelProvider.Factory. The factory ignores the requested class,
 * takes a CouponsViewModel from the injected Provider and casts it to whatever type was asked for.
 */
package ru.talbevia.app.ui.fragment.main.coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class CouponsModule {

    @Provides
    fun viewModelFactory(detailViewModelProvider: Provider<CouponsViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return detailViewModelProvider.get() as T
            }
        }
    }
}
