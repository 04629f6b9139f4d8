package ru.talbevia.shops.helper.location

/**
 * A point in degrees. UNDEFINED stands for an unknown location and is compared by identity.
 */
class Location(val latitude: Double, val longitude: Double) {
    companion object {
        @JvmField
        val UNDEFINED = Location(0.0, 0.0)
    }
}
