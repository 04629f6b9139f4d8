/*
 * Dagger subcomponent at fragment scope whose inject method supplies the dependencies of a
 * PromoDetailFragment.
 */
package ru.talbevia.app.ui.fragment.main.promodetail

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface PromoDetailComponent {

    fun inject(fragment: PromoDetailFragment)
}
