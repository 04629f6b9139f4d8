/*
 * Singleton Dagger component that implements ChipsComponent using ChipsModule. It takes its other
 * bindings from the main-screen, auth and API components it depends on.
 */
package ru.talbevia.chips

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent

@Component(
    modules = [ChipsModule::class],
    dependencies = [
        MainScreenComponent::class,
        AuthComponent::class,
        ApiComponent::class
    ]
)
@Singleton
interface ChipsComponentsImpl : ChipsComponent
