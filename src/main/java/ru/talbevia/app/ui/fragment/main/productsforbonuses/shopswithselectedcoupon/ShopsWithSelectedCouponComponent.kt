/*
 * Dagger subcomponent scoped to one fragment that joins the coupon module's view-model factory
 * with the fragment and location-provider modules; the fragment gets its fields through inject and
 * can also fetch the factory directly.
 */
package ru.talbevia.app.ui.fragment.main.productsforbonuses.shopswithselectedcoupon

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.shops.helper.location.LocationProviderModule
import ru.talbevia.ui.base.FragmentModule

@FragmentScope
@Subcomponent(
    modules = [
        ShopsWithSelectedCouponModule::class,
        FragmentModule::class,
        LocationProviderModule::class
    ]
)
interface ShopsWithSelectedCouponComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
    fun inject(shopsWithSelectedCouponFragment: ShopsWithSelectedCouponFragment)
}
