/*
 * Dagger subcomponent, scoped per fragment and built from FavoritesModule, that hands the
 * favorites screen its ViewModel factory.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.favorites

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [FavoritesModule::class]
)
interface FavoritesComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

}
