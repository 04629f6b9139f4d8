/*
 * Dagger subcomponent in fragment scope that injects ChangePhoneFragment and exposes its
 * ChangePhonePresenter.
 */
package ru.talbevia.profile.ui.fragment.changephone

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent
@FragmentScope
interface ChangePhoneComponent {
    fun inject(fragment: ChangePhoneFragment): Unit
    fun presenter(): ChangePhonePresenter
}
