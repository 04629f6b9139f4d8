/*
 * Dagger subcomponent in fragment scope that injects FilterTypeFragment and supplies its
 * FilterTypePresenter.
 */
package ru.talbevia.shops.ui.fragment.filtertype

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent
interface FilterTypeComponent {
    fun inject(filterTypeFragment: FilterTypeFragment)
    fun presenter(): FilterTypePresenter
}
