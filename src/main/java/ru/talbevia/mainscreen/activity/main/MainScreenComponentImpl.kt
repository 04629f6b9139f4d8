/*
 * Dagger generates this from UiComponent's bindings; Singleton scope shares one ActivityNavigator.
 */
package ru.talbevia.mainscreen.activity.main

import dagger.Component
import javax.inject.Singleton
import ru.talbevia.ui.UiComponent

@Singleton
@Component(dependencies = [UiComponent::class])
interface MainScreenComponentImpl : MainScreenComponent
