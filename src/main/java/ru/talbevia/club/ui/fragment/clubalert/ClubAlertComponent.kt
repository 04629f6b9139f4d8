/*
 * A fragment-scoped Dagger subcomponent that supplies a ClubAlertFragment's dependencies.
 */
package ru.talbevia.club.ui.fragment.clubalert

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent
@FragmentScope
interface ClubAlertComponent {
    fun inject(fragment: ClubAlertFragment)
}
