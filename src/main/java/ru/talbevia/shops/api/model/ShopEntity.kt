package ru.talbevia.shops.api.model

import com.google.gson.annotations.SerializedName

/**
 * A shop (org unit) as the server sends it. All parameters have defaults, so missing keys keep them.
 */
class ShopEntity constructor(
    @SerializedName("Id")               val id: String = "",
    @SerializedName("IsActive")         val isActive: Boolean = false,
    @SerializedName("Name")             val name: String? = null,
    @SerializedName("FullName")         val fullName: String? = null,
    @SerializedName("PartnerId")        val partnerId: String? = null,
    @SerializedName("Stations")         val stations: String? = null,
    @SerializedName("Description")      val description: String? = null,
    @SerializedName("PartnerName")      val partnerName: String? = null,
    @SerializedName("RegionId")         val regionId: String? = null,
    @SerializedName("RegionName")       val regionName: String? = null,
    @SerializedName("Address")          val address: String? = null,
    @SerializedName("Phone")            val phone: String? = null,
    @SerializedName("Latitude")         val latitude: Double? = null,
    @SerializedName("Longitude")        val longitude: Double? = null,
    @SerializedName("OpeningTime")      val openingTime: String? = null,
    @SerializedName("ClosingTime")      val closingTime: String? = null,
    @SerializedName("OpeningTimeCode")  val openingTimeCode: String? = null,
    @SerializedName("ClosingTimeCode")  val closingTimeCode: String? = null,
    @SerializedName("ImageUrl")         val imageUrl: String? = null
)
