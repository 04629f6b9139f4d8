/*
 * Screen-scoped subcomponent, retained across configuration changes, that builds an activity
 * component for each activity instance.
 */
package ru.talbevia.auth.ui.activity.authorization

import dagger.Subcomponent

import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.dagger.annotation.ScreenScope

@Subcomponent
@ScreenScope
interface AuthorizationScreenComponent {
    fun authorizationComponent(activityModule: ActivityModule): AuthorizationComponent
}
