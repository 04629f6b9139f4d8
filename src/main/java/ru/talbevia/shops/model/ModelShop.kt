/*
 * Carries one shop's data as a Serializable bean with mutable fields that start null, except
 * isActive, Enable and ShopDistance, which start false, false and 0.0.
 */
package ru.talbevia.shops.model

import java.io.Serializable

class ModelShop : Serializable {
    var Id: String? = null
    var Name: String? = null
    var isActive: Boolean = false
    var FullName: String? = null
    var Stations: String? = null
    var Description: String? = null
    var PartnerName: String? = null
    var openingTimeCode: String? = null
    var closingTimeCode: String? = null
    var ExternalId: String? = null
    var OrganizationId: String? = null
    var OrganizationName: String? = null
    var RegionId: String? = null
    var RegionName: String? = null
    var pl_address_cityid: String? = null
    var pl_address_cityidName: String? = null
    var Address: String? = null
    var PartnerId: String? = null
    var Email: String? = null
    var Phone: String? = null
    var Latitude: Double? = null
    var Longitude: Double? = null
    var makeup: Boolean? = null
    var Phone2: String? = null
    var Enable: Boolean = false
    var ShopDistance: Double = 0.0

    companion object {
        /**
         * Holds the text "Id", matching the Id property's name; since it is a var, any code can
         * reassign it.
         */
        var IdName = "Id"
        /**
         * Fixes the serialization stream version, so changing it makes earlier serialized
         * instances unreadable.
         */
        private const val serialVersionUID = 1L
    }

}
