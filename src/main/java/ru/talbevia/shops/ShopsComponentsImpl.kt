/*
 * Dagger component that implements ShopsComponent. It takes bindings from five upstream components
 * and from three modules. Its Singleton scope means singleton-bound objects, such as the API
 * worker, are created once for each instance of this component.
 */
package ru.talbevia.shops

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.baseapp.BaseAppComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.shops.helper.location.LocationProviderModule
import ru.talbevia.ui.ResourceModule

@Singleton
@Component(
    dependencies = [
        ApiComponent::class, BaseAppComponent::class,
        AuthComponent::class, MainScreenComponent::class,
        ProfileComponent::class
    ],
    modules = [ShopsModule::class, ResourceModule::class, LocationProviderModule::class]
)
interface ShopsComponentsImpl : ShopsComponent
