/*
 * Dagger singleton component that implements ShoppingListComponent. It draws bindings from the
 * API, auth, main screen and shops components and from the shopping list and repository modules.
 */
package ru.talbevia.shoppinglist

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.shoppinglist.db.RepositoryModule
import ru.talbevia.shops.ShopsComponent

@Singleton
@Component(
    dependencies = [ApiComponent::class, AuthComponent::class, MainScreenComponent::class, ShopsComponent::class],
    modules = [ShoppingListModule::class, RepositoryModule::class]
)
interface ShoppingListComponentImpl: ShoppingListComponent
