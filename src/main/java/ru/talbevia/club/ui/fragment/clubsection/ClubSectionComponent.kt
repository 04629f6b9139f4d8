/*
 * Declares the fragment-scoped Dagger subcomponent that hands out the club section's ViewModel
 * factory, plus a static holder for one instance.
 */
package ru.talbevia.club.ui.fragment.clubsection

import androidx.lifecycle.ViewModelProvider

import dagger.Subcomponent

import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [ClubSectionModule::class])
@FragmentScope
interface ClubSectionComponent {

    companion object {
        private lateinit var instance: ClubSectionComponent

        /**
         * Throws if set has not run first.
         */
        fun get(): ClubSectionComponent = instance

        fun set(component: ClubSectionComponent) {
            instance = component
        }
    }

    fun viewModelFactory(): ViewModelProvider.Factory

}
