/*
 * Fragment-scoped Dagger subcomponent exposing the ViewModel factory that CategoryDetailModule
 * builds for the category detail screen.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [CategoryDetailModule::class])
@FragmentScope
interface CategoryDetailComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
