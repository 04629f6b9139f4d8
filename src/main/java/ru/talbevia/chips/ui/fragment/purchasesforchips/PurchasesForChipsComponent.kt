/*
 * Fragment-scoped Dagger subcomponent that builds the purchases-for-chips ViewModel factory from
 * PurchasesForChipsModule.
 */
package ru.talbevia.chips.ui.fragment.purchasesforchips

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(
    modules = [
        PurchasesForChipsModule::class
    ]
)
@FragmentScope
interface PurchasesForChipsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
