/*
 * Dagger subcomponent scoped to one comment-list fragment. It takes the CommentParams at build
 * time and exposes the ViewModel factory from CommentListModule.
 */
package ru.talbevia.shops.ui.fragment.commentlist

import androidx.lifecycle.ViewModelProvider

import dagger.BindsInstance
import dagger.Subcomponent

import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@Subcomponent(modules = [(CommentListModule::class)])
@FragmentScope
interface CommentListComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): CommentListComponent

        /**
         * Binds the CommentParams instance into the graph. Call it before build(), or Dagger
         * rejects the build.
         */
        @BindsInstance
        fun params(commentParams: CommentParams): Builder
    }

    fun viewModelFactory(): ViewModelProvider.Factory

}
