/*
 * Fragment-scoped subcomponent for the reward-collection screen; its only export is the ViewModel
 * factory from RewardCollectionModule.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection

import androidx.lifecycle.ViewModelProvider
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent(modules = [RewardCollectionModule::class])
interface RewardCollectionComponent {
    fun viewModelFactory(): ViewModelProvider.Factory
}
