/*
 * Dagger subcomponent for the fragment scope that supplies MyProfilePresenter and injects
 * MyProfileFragment.
 */
package ru.talbevia.profile.ui.fragment.my_profile

import dagger.Subcomponent

import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Subcomponent
interface MyProfileComponent {

    fun presenter(): MyProfilePresenter
    fun inject(fragment: MyProfileFragment)
}
