/*
 * Declares a fragment-scoped Dagger subcomponent, configured by CategoriesModule, whose single
 * exposed binding is a ViewModelProvider.Factory.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categories

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [CategoriesModule::class])
@FragmentScope
interface CategoriesComponent {

    fun viewModelFactory(): ViewModelProvider.Factory
}
