/*
 * Fragment-scoped Dagger subcomponent that injects ChangePasswordFragment and builds its
 * presenter.
 */
package ru.talbevia.profile.ui.fragment.changepassword

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Subcomponent
interface ChangePasswordComponent {
    fun inject(fragment: ChangePasswordFragment)
    fun presenter(): ChangePasswordPresenter
}
