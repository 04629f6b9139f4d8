/*
 * Dagger subcomponent in fragment scope that exposes the ViewModel factory bound by
 * PurchaseForChipsModule.
 */
package ru.talbevia.chips.ui.fragment.purchasechip

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [PurchaseForChipsModule::class])
@FragmentScope
interface PurchaseForChipsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

}
