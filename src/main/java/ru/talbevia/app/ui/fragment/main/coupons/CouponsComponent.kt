/*
 * Fragment-scoped Dagger subcomponent whose only job is to hand out the view model factory built
 * by CouponsModule.
 */
package ru.talbevia.app.ui.fragment.main.coupons

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [CouponsModule::class])
interface CouponsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
