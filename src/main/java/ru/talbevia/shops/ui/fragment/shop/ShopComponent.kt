/*
 * Dagger subcomponent at fragment scope that builds from ShopDetailModule. Its builder must
 * receive a GlobalNavigator instance before build, and the component then hands out the
 * ViewModelProvider.Factory that module supplies.
 */
package ru.talbevia.shops.ui.fragment.shop

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope
import ru.talbevia.mainscreen.activity.main.navigator.GlobalNavigator

@Subcomponent(modules = [ShopDetailModule::class])
@FragmentScope
interface ShopComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun setGlobalNavigator(globalNavigator: GlobalNavigator): Builder

        fun build(): ShopComponent
    }
}
