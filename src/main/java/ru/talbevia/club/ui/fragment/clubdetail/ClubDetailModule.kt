/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and always returns a
 * ClubDetailViewModel from an injected Provider.
 */
package ru.talbevia.club.ui.fragment.clubdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.talbevia.club.ui.fragment.clubdetail.viewmodel.ClubDetailViewModel

@Module
class ClubDetailModule {

    @Provides
    fun viewModelFactory(detailViewModelProvider: Provider<ClubDetailViewModel>): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Every create call asks the Provider again, so the ViewModel's own scoping decides
             * whether instances are shared.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>) = detailViewModelProvider.get() as T
        }
    }

}
