/*
 * Dagger module that satisfies requests for LocationProvider with the injected
 * LocationProviderImpl.
 */
package ru.talbevia.shops.helper.location

import dagger.Module
import dagger.Provides

@Module
class LocationProviderModule {

    @Provides
    fun locationProvider(locationProvider: LocationProviderImpl): LocationProvider {
        return locationProvider
    }
}
