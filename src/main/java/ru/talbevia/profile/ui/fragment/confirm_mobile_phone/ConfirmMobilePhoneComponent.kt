/*
 * Fragment-scoped Dagger subcomponent for the phone confirmation screen; its builder binds the
 * token string, so the presenter and injected fragment members built here can receive it.
 */
package ru.talbevia.profile.ui.fragment.confirm_mobile_phone

import dagger.BindsInstance
import dagger.Subcomponent
import ru.talbevia.ui.dagger.annotation.FragmentScope

@FragmentScope
@Subcomponent
interface ConfirmMobilePhoneComponent {

    fun presenter(): ConfirmMobilePhonePresenter

    fun inject(fragment: ConfirmMobilePhoneFragment)

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun token(token: String): Builder

        fun build(): ConfirmMobilePhoneComponent
    }
}
