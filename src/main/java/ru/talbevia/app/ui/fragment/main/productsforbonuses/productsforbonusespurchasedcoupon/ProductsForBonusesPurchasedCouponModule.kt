/*
 * Supplies the view-model factory for the coupon subcomponent and creates the view model through a
 * Dagger Provider when asked.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class ProductsForBonusesPurchasedCouponModule {

    @Provides
    fun viewModelFactory(
        productsForBonusesPurchasedCouponViewModel: Provider<ProductsForBonusesPurchasedCouponViewModel>
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This ignores modelClass and casts, so it must only be asked for
                // ProductsForBonusesPurchasedCouponViewModel; each call returns Provider.get().
                return productsForBonusesPurchasedCouponViewModel.get() as T
            }
        }
    }
}
