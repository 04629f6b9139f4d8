/*
 * Dagger component scoped to the push registration service, which takes its bindings from
 * LegacyAppComponent.
 */
package ru.talbevia.app.services.pushregistrationservice

import dagger.Component
import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.dagger.ServiceScope

@ServiceScope
@Component(dependencies = arrayOf(LegacyAppComponent::class))
interface PushRegistrationServiceComponent {
    fun inject(service: PushRegistrationService)
}
