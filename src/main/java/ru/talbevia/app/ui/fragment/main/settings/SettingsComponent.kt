/*
 * Dagger subcomponent, scoped to one fragment and built from SettingsModule, that provides the
 * settings view model factory.
 */
package ru.talbevia.app.ui.fragment.main.settings

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent(modules = [SettingsModule::class])
@FragmentScope
interface SettingsComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
