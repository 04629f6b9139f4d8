/*
 * A fragment-scoped Dagger subcomponent whose builder binds a FilterType into the graph. After
 * build, it injects FilterListFragment and supplies FilterListPresenter, so setType must be called
 * before build.
 */
package ru.talbevia.shops.ui.fragment.filterlist

import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.shops.ui.fragment.filtertype.model.FilterType
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent
interface FilterListComponent {

    fun inject(fragment: FilterListFragment)

    fun presenter(): FilterListPresenter

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun setType(filterType: FilterType): Builder

        fun build(): FilterListComponent
    }
}
