/*
 * Contract for streaming location updates and availability, and for reading the latest known
 * location.
 */
package ru.talbevia.shops.helper.location

import io.reactivex.Observable

interface LocationProvider {
    fun locationChanges(): Observable<Location>

    fun locationStateChanges(): Observable<Boolean>

    fun currentLocation(): Location
}
