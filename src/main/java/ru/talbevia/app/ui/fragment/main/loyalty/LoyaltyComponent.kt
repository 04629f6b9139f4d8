/*
 * Fragment-scoped Dagger subcomponent whose only job is injecting LoyaltyFragment.
 */
package ru.talbevia.app.ui.fragment.main.loyalty

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Subcomponent
interface LoyaltyComponent {
    fun inject(fragment: LoyaltyFragment)
}
