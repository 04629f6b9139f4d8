/*
 * Supplies the coupon view model factory. Whatever class is requested, it returns a new
 * CouponViewModel from the injected Provider, so the view model receives its CouponParams through
 * injection.
 */
package ru.talbevia.app.ui.fragment.main.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class CouponModule {

    @Provides
    fun viewModelFactory(detailViewModelProvider: Provider<CouponViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return detailViewModelProvider.get() as T
            }
        }
    }
}
