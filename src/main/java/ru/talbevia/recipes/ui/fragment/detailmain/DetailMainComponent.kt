/*
 * Dagger subcomponent scoped to one detail fragment. Its builder takes the fragment module and the
 * recipe id as bound instances. It exposes the detail and products child components, the
 * presenter, and injection into DetailMainFragment.
 */
package ru.talbevia.recipes.ui.fragment.detailmain

import dagger.BindsInstance
import dagger.Subcomponent

import ru.talbevia.recipes.ui.fragment.cooking.ProductsComponent
import ru.talbevia.recipes.ui.fragment.detail.DetailComponent
import ru.talbevia.ui.base.FragmentModule
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface DetailMainComponent {

    fun detailComponent(): DetailComponent
    fun productsComponent(): ProductsComponent
    fun presenter(): DetailMainPresenter

    fun inject(fragment: DetailMainFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun fragmentModule(fragmentModule: FragmentModule): Builder

        @BindsInstance
        fun recipeMainId(recipeMainId: String): Builder

        fun build(): DetailMainComponent
    }
}
