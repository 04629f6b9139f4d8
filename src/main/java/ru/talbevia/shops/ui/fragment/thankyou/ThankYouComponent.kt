/*
 * Fragment-scoped Dagger subcomponent whose inject method fills the @Inject fields of
 * ThankYouFragment.
 */
package ru.talbevia.shops.ui.fragment.thankyou

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface ThankYouComponent {

    fun inject(fragment: ThankYouFragment)
}
