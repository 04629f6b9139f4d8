/*
 * Singleton-scoped Dagger component that generates the UiComponent implementation with the
 * bindings from ResourceModule.
 */
package ru.talbevia.ui

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ResourceModule::class])
interface UiComponentImpl : UiComponent
