/*
 * Supplies the ViewModelProvider.Factory for the shops-with-coupon screen, building the view model
 * through a Dagger Provider.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class ShopsWithSelectedCouponModule {

    @Provides
    fun viewModelFactory(shopsWithSelectedCouponViewModel: Provider<ShopsWithSelectedCouponViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored: every request returns the Provider's view model, so
                // asking for any other class fails with a ClassCastException at the caller.
                return shopsWithSelectedCouponViewModel.get() as T
            }
        }
    }
}
