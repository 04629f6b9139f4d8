/*
 * Supplies a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * PromotionViewModel provider yields; the cast is unchecked, so callers must only request
 * PromotionViewModel.
 */
package ru.talbevia.app.ui.fragment.main.news.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class PromotionModule {
    @Provides
    fun viewModelFactory(
        promotionViewModelProvider: Provider<PromotionViewModel>
    ): ViewModelProvider.Factory {
        return object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return promotionViewModelProvider.get() as T
            }
        }
    }
}
