/*
 * Dagger module that supplies the App instance it was constructed with.
 */
package ru.talbevia.whiteLabel2022

import dagger.Module
import dagger.Provides

@Module
class AppModule(private val app: App) {

    @Provides
    fun app(): App = app
}
