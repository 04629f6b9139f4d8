/*
 * Declares the Dagger component that builds the catalog graph from its modules plus objects
 * exposed by the auth, API, shops and main-screen components.
 */
package ru.talbevia.catalog.di

import dagger.Component
import javax.inject.Singleton
import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.ui.ResourceModule

@Singleton
@Component(
    dependencies = [
        AuthComponent::class,
        ApiComponent::class,
        ShopsComponent::class,
        MainScreenComponent::class
    ],
    modules = [CatalogModule::class, ResourceModule::class]
)
interface CatalogComponentImpl : CatalogComponent
