/*
 * Dagger generates the `ClubComponent` implementation from `ClubModule` and `ResourceModule`,
 * drawing further bindings from the exposed provisions of the three dependency components.
 */
package ru.talbevia.club

import dagger.Component
import javax.inject.Singleton
import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.ui.ResourceModule

@Singleton
@Component(
    modules = [
        ClubModule::class,
        ResourceModule::class],
    dependencies = [
        ApiComponent::class,
        AuthComponent::class,
        MainScreenComponent::class
    ])
interface ClubComponentImpl : ClubComponent
