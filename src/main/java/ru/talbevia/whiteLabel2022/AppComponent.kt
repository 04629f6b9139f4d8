/*
 * Dagger singleton graph from AppModule and the legacy component, injecting AppInitProvider, held
 * statically.
 */
package ru.talbevia.whiteLabel2022

import dagger.Component

import javax.inject.Singleton

import ru.talbevia.app.LegacyAppComponent

@Singleton
@Component(modules = [AppModule::class], dependencies = [LegacyAppComponent::class])
interface AppComponent {

    fun inject(appInitProvider: AppInitProvider)

    companion object {
        private lateinit var instance: AppComponent

        // Throws UninitializedPropertyAccessException if set has not run yet.
        fun get(): AppComponent = instance

        fun set(appComponent: AppComponent) {
            instance = appComponent
        }
    }
}
