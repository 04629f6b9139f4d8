/*
 * Declares a fragment-scoped Dagger subcomponent that exposes a ViewModel factory built by
 * PromotionModule; its builder needs NewsParams bound before build(), because PromotionViewModel
 * injects them.
 */
package ru.talbevia.app.ui.fragment.main.news.news

import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.app.ui.fragment.main.news.news.model.NewsParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [PromotionModule::class])
@FragmentScope
interface PromotionComponent {
    fun viewModelFactory(): ViewModelProvider.Factory

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setParams(params: NewsParams): Builder
        fun build(): PromotionComponent
    }
}
