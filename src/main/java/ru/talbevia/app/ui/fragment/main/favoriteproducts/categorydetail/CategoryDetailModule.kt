/*
 * Supplies the ViewModel factory that CategoryDetailComponent exposes, creating view models from
 * an injected Provider.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
class CategoryDetailModule {

    @Provides
    fun viewModelFactory(detailViewModelProvider: Provider<CategoryDetailViewModel>): ViewModelProvider.Factory = object :
        ViewModelProvider.Factory {
        // modelClass is never checked. Every request gets an instance from the provider, cast
        // unchecked to T, so this factory only suits CategoryDetailViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = detailViewModelProvider.get() as T
    }
}
