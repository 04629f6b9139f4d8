/*
 * Exposes ViewModelFactory as the ViewModelProvider.Factory used for injection.
 */
package ru.talbevia.catalog.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelsModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
