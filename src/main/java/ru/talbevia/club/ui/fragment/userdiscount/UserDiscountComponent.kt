/*
 * Dagger subcomponent in fragment scope that builds UserDiscountModule and exposes the ViewModel
 * factory the fragment uses.
 */
package ru.talbevia.club.ui.fragment.userdiscount

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(
        modules = [UserDiscountModule::class]
)
@FragmentScope
interface UserDiscountComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
