/*
 * Dagger subcomponent for one fragment scope: its builder must be given the CommentParams instance
 * before build, and it then supplies the presenter and injects the fragment.
 */
package ru.talbevia.shops.ui.fragment.comment

import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent
interface CommentComponent {
    fun presenter(): CommentPresenter

    fun inject(fragment: CommentFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun params(commentParams: CommentParams): Builder

        fun build(): CommentComponent
    }
}
