/*
 * Dagger fragment-scoped subcomponent that injects the Registration fragment and supplies its
 * presenter.
 */
package ru.talbevia.auth.ui.fragment.registration

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@Subcomponent
@FragmentScope
interface RegistrationComponent {

    fun inject(fragment: Registration)

    fun presenter(): RegistrationPresenter
}
