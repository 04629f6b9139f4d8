/*
 * Fragment-scoped subcomponent built on FragmentModule that provides a ShopsPresenter and injects
 * Shops.
 */
package ru.talbevia.shops.ui.fragment.shops

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent(modules = [FragmentModule::class])
@FragmentScope
interface ShopsComponent {

    fun presenter(): ShopsPresenter

    fun inject(fragment: Shops)
}
