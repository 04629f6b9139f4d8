/*
 * Dagger subcomponent for one club list screen: its builder takes the ClubListParams instance for
 * ClubListModule's bindings, and the built component exposes only the ViewModel factory.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Subcomponent

import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.model.ClubListParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(
    modules = [
        ClubListModule::class
    ]
)
interface ClubListComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {

        /**
         * Must be called before build(), since Dagger rejects building while a bound instance is
         * unset.
         */
        @BindsInstance
        fun setParams(params: ClubListParams): Builder

        fun build(): ClubListComponent
    }
}
