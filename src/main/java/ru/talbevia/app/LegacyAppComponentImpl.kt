/*
 * Declares the singleton Dagger component that implements LegacyAppComponent. Its generated class
 * builds each accessor from AppModule, the database modules, or the listed feature components,
 * whose exposed objects become available as dependencies.
 */
package ru.talbevia.app

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.api.ApiComponent
import ru.talbevia.auth.AuthComponent
import ru.talbevia.baseapp.BaseAppComponent
import ru.talbevia.catalog.di.CatalogComponent
import ru.talbevia.chips.ChipsComponent
import ru.talbevia.club.ClubComponent
import ru.talbevia.db.LocalDbModule
import ru.talbevia.db.MapperModule
import ru.talbevia.db.RepositoryModule
import ru.talbevia.mainscreen.activity.main.MainScreenComponent
import ru.talbevia.profile.ProfileComponent
import ru.talbevia.recipes.RecipesComponent
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.ui.UiComponent

@Singleton
@Component(
    modules = [AppModule::class, LocalDbModule::class, MapperModule::class, RepositoryModule::class],
    dependencies = [
        BaseAppComponent::class, UiComponent::class,
        ApiComponent::class, AuthComponent::class, ShopsComponent::class,
        ProfileComponent::class, RecipesComponent::class, MainScreenComponent::class,
        ClubComponent::class, CatalogComponent::class,
        MainScreenComponent::class, ChipsComponent::class
    ]
)
/**
 * AppModule needs a constructor argument, so the generated builder must be given an AppModule
 * instance along with each dependency component.
 */
interface LegacyAppComponentImpl : LegacyAppComponent
