/*
 * Dagger subcomponent scoped to one fragment; it installs SelectionModule and exposes only the
 * ViewModelProvider.Factory built from that module's bindings.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.selection

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(
    modules = [
        SelectionModule::class,
    ]
)
@FragmentScope
interface SelectionComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
