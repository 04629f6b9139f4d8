/*
 * A Dagger subcomponent with fragment scope that exposes the view-model factory built by
 * BonesModule.
 */
package ru.talbevia.app.ui.fragment.main.bones

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [BonesModule::class])
interface BonesComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
