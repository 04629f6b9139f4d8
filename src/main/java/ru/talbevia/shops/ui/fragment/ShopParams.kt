package ru.talbevia.shops.ui.fragment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A shop as it is passed between screens; see ShopParamsMapper.
 */
@Parcelize
class ShopParams(
    var id: String = "",
    var isActive: Boolean = false,
    var name: String? = null,
    var fullName: String? = null,
    var partnerId: String? = null,
    var stations: String? = null,
    var description: String? = null,
    var partnerName: String? = null,
    var regionId: String? = null,
    var regionName: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var openingTimeCode: String? = null,
    var closingTimeCode: String? = null,
    var shopDistance: Long = 0,
    var imageUrl: String? = null
) : Parcelable
