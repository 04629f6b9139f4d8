/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * injected ClubSectionViewModel Provider yields, cast unchecked to T, so a request for another
 * class still receives that view model.
 */
package ru.talbevia.club.ui.fragment.clubsection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.talbevia.club.ui.fragment.clubsection.viewmodel.ClubSectionViewModel

@Module
class ClubSectionModule {

    @Provides
    fun viewModelFactory(
        sectionViewModelProvider: Provider<ClubSectionViewModel>
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return sectionViewModelProvider.get() as T
            }
        }

}
