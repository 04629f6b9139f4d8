/*
 * Dagger subcomponent scoped to a single fragment and built from
 * ProductsForBonusesPurchasedCouponModule; it only hands out the view-model factory that module
 * provides.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.productsforbonusespurchasedcoupon

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Subcomponent(modules = [ProductsForBonusesPurchasedCouponModule::class])
interface ProductsForBonusesPurchasedCouponComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
