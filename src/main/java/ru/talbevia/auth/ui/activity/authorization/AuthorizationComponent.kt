/*
 * Activity-scoped subcomponent, created from the screen component with an ActivityModule, that
 * provides the presenter, injects the activity and creates the registration subcomponent.
 */
package ru.talbevia.auth.ui.activity.authorization

import dagger.Subcomponent

import ru.talbevia.auth.ui.fragment.registration.RegistrationComponent
import ru.talbevia.legacy.dagger.ActivityScope
import ru.talbevia.ui.activity.base.ActivityModule

@ActivityScope
@Subcomponent(modules = [ActivityModule::class])
interface AuthorizationComponent {
    fun authorizationPresenter(): AuthorizationPresenter
    fun inject(activity: AuthorizationActivity)
    fun registrationComponent(): RegistrationComponent
}
