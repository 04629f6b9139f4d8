/*
 * Dagger subcomponent in fragment scope that builds the change-email presenter and injects the
 * change-email fragment.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress

import dagger.Subcomponent
import ru.talbevia.legacy.dagger.FragmentScope

@FragmentScope
@Subcomponent()
public interface ChangeEmailAddressComponent {

    public fun presenter(): ChangeEmailAddressPresenter

    public fun inject(fragment: ChangeEmailAddressFragment)

}
