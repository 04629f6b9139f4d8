/*
 * Dagger component that injects PushNotificationService from dependencies exposed by
 * LegacyAppComponent.
 */
package ru.talbevia.app.services

import dagger.Component

import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.dagger.ServiceScope

@ServiceScope
@Component(dependencies = [LegacyAppComponent::class])
interface PushNotificationServiceComponent{
    fun inject(service: PushNotificationService)
}
