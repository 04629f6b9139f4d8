/*
 * Supplies the ViewModelProvider.Factory that the reward-collection subcomponent exposes.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class RewardCollectionModule {

    @Provides
    fun viewModulFactory(
        rewCollViewModelProvider: Provider<RewardCollectionViewModel>
    ): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored: each create call returns whatever the provider gives, as a
             * RewardCollectionViewModel cast unchecked to T.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return rewCollViewModelProvider.get() as T
            }
        }
    }
}
