/*
 * Dagger subcomponent scoped to one fragment. It takes ClubDetailParams when built and exposes the
 * ViewModel factory from ClubDetailModule.
 */
package ru.talbevia.club.ui.fragment.clubdetail

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.club.ui.fragment.clubdetail.model.ClubDetailParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [ClubDetailModule::class])
@FragmentScope
interface ClubDetailComponent {

    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        /**
         * The params become injectable in this graph, so setParams must be called before build.
         */
        fun setParams(@BindsInstance detailParams: ClubDetailParams): Builder

        fun build(): ClubDetailComponent
    }

}
