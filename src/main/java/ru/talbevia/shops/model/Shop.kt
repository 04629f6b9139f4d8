/*
 * Holds a shop keyed by a String id through ModelWithId. Every field has a default, so an instance
 * can be created empty and filled through its setters. Opening and closing times exist both as
 * text and as code fields, and ShopParams carries only the code pair.
 */
package ru.talbevia.shops.model

import ru.talbevia.db.model.base.ModelWithId

/**
 * A shop. Coordinates and distance are null when unknown; the distance is in metres.
 */
class Shop : ModelWithId<String> {
    override var id: String = ""
    var isActive: Boolean = false
    var name: String? = null
    var fullName: String? = null
    var partnerId: String? = null
    var stations: String? = null
    var description: String? = null
    var partnerName: String? = null
    var regionId: String? = null
    var regionName: String? = null
    var address: String? = null
    var phone: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var openingTime: String? = null
    var closingTime: String? = null
    var openingTimeCode: String? = null
    var closingTimeCode: String? = null
    var imageUrl: String? = null
    /**
     * Nullable here, while ShopParams holds the distance as a non-null Long defaulting to 0, so an
     * unknown distance has no null form once it is copied into ShopParams.
     */
    var shopDistance: Long? = null
}
