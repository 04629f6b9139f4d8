/*
 * Dagger module that binds ResourceManager to ResourceManagerImpl, so injecting the interface
 * yields the Context-backed implementation.
 */
package ru.talbevia.ui

import dagger.Binds
import dagger.Module
import ru.talbevia.ui.android.ResourceManager
import ru.talbevia.ui.android.ResourceManagerImpl

@Module
abstract class ResourceModule {

    @Binds
    abstract fun resourceManager(resourceManager: ResourceManagerImpl): ResourceManager
}
