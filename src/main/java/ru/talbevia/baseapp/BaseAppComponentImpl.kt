/*
 * Dagger singleton component that fulfils BaseAppComponent from BaseAppModule's providers.
 */
package ru.talbevia.baseapp

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [BaseAppModule::class])
interface BaseAppComponentImpl : BaseAppComponent
