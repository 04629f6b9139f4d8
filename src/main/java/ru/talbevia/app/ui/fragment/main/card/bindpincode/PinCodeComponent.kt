/*
 * Declares the fragment-scoped Dagger subcomponent that exposes the PIN screen's view model
 * factory, which PinCodeModule builds.
 */
package ru.talbevia.app.ui.fragment.main.card.bindpincode

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [(PinCodeModule::class)])
@FragmentScope
interface PinCodeComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
