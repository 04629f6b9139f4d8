/*
 * Dagger module that hands out the config and application given to its constructor. The Context
 * and BaseApp bindings both return that same app object as singletons.
 */
package ru.talbevia.baseapp

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class BaseAppModule(
    private val baseAppConfig: BaseAppConfig,
    private val app: BaseApp
) {
    @Provides
    @JvmName("baseAppConfig\$baseapp_release")
    internal fun baseAppConfig() = baseAppConfig

    @Provides
    @Singleton
    fun providesContext(): Context = app

    @Provides
    @Singleton
    fun providesApp(): BaseApp = app
}
