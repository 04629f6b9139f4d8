/*
 * Dagger singleton component that exposes the API graph built from ApiModule.
 */
package ru.talbevia.api

import dagger.Component
import javax.inject.Singleton

@Component(modules = [ApiModule::class])
@Singleton
internal interface ApiComponentImpl : ApiComponent {

}
