/*
 * Supplies the ViewModelProvider.Factory for the club list subcomponent, returning whatever the
 * injected Dagger Provider gives for ClubListViewModel.
 */
package ru.talbevia.club.ui.fragment.clubsection.fragment.clublist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.talbevia.club.ui.fragment.clubsection.fragment.clublist.viewmodel.ClubListViewModel

@Module
class ClubListModule {

    @Provides
    fun viewModelFactory(listViewModelProvider: Provider<ClubListViewModel>)
            : ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored, so this factory only suits requests for ClubListViewModel.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T = listViewModelProvider.get() as T
        }
    }
}
