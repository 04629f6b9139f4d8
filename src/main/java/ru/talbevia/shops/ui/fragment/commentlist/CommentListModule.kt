/*
 * Supplies a ViewModelProvider.Factory that creates CommentListViewModel through a Dagger
 * Provider, so the ViewModel receives its injected dependencies.
 */
package ru.talbevia.shops.ui.fragment.commentlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.talbevia.shops.ui.fragment.commentlist.viewmodel.CommentListViewModel

@Module
class CommentListModule {

    @Provides
    fun viewModelFactory (
        listViewModelProvider: Provider<CommentListViewModel>
    ): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and returns whatever the provider yields, cast to the
                // requested type.
                return listViewModelProvider.get() as T
            }
        }
}
