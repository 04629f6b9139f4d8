/*
 * Dagger subcomponent, scoped to one fragment, that exposes the view-model factory from
 * MyPurchasesForChipsModule.
 */
package ru.talbevia.chips.ui.fragment.mypurchasesforchips

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [MyPurchasesForChipsModule::class])
@FragmentScope
interface MyPurchasesForChipsComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
