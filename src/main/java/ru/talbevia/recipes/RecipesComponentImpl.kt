/*
 * Dagger generates the RecipesComponent implementation from this interface, drawing on the API,
 * auth and main-screen components and on RecipesModule.
 */
package ru.talbevia.recipes

import dagger.Component
import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import javax.inject.Singleton

@Singleton
@Component(
		dependencies = [ApiComponent::class, AuthComponent::class, MainScreenComponent::class],
		modules = [RecipesModule::class]
)
interface RecipesComponentImpl : RecipesComponent
