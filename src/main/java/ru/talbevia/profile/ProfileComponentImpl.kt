/*
 * Dagger builds the profile graph from ProfileModule plus the API, auth and main-screen
 * components, keeping each @Singleton binding once per graph.
 */
package ru.talbevia.profile

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent

@Component(
    modules = [
        ProfileModule::class
    ],
    dependencies = [
        ApiComponent::class,
        AuthComponent::class,
        MainScreenComponent::class
    ]
)
@Singleton
interface ProfileComponentImpl: ProfileComponent
