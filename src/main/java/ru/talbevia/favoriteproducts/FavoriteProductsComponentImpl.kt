/*
 * Dagger generates the concrete component from this interface, joining the three modules with
 * bindings exported by the three dependency components. @Singleton makes the singleton-scoped
 * provisions exist once per component.
 */
package ru.talbevia.favoriteproducts

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.ui.ResourceModule

@Component(
    modules = [FavoriteProductsModule::class, ResourceModule::class, MapperModule::class],
    dependencies = [ApiComponent::class, AuthComponent::class, MainScreenComponent::class]
)
@Singleton
interface FavoriteProductsComponentImpl : FavoriteProductsComponent
