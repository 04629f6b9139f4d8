/*
 * Screen-scoped subcomponent whose only job is to create the activity-level MainComponent from an
 * ActivityModule.
 */
package ru.talbevia.app.ui.activity.main

import dagger.Subcomponent
import ru.talbevia.ui.activity.base.ActivityModule
import ru.talbevia.ui.dagger.annotation.ScreenScope

@ScreenScope
@Subcomponent(modules = [MainScreenModule::class])
interface MainScreenComponent {
    fun mainComponent(activityModule: ActivityModule): MainComponent
}
