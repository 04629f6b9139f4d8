/*
 * Dagger subcomponent in the subfragment scope that supplies ProductsPresenter and injects
 * ProductsFragment.
 */
package ru.talbevia.recipes.ui.fragment.cooking

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.SubfragmentScope

@SubfragmentScope
@Subcomponent
interface ProductsComponent {
    fun presenter(): ProductsPresenter

    fun inject(fragment: ProductsFragment)
}
