/*
 * Fragment-scoped Dagger subcomponent built from CouponModule that hands out a ViewModel factory.
 * Its builder binds a CouponParams instance into the graph before build().
 */
package ru.talbevia.app.ui.fragment.main.coupon

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.app.ui.fragment.main.coupon.model.CouponParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [CouponModule::class]
)
interface CouponComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        fun build(): CouponComponent
        @BindsInstance fun setParams(detailParams: CouponParams): Builder
    }
}
