/*
 * Dagger fragment-scoped subcomponent that injects the change-profile fragment and exposes its
 * presenter.
 */
package ru.talbevia.profile.ui.fragment.changeprofile

import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface ChangeProfileComponent {

    fun inject(fragment: ChangeProfileFragment)

    fun presenter(): ChangeProfilePresenter
}
