/*
 * Gson target whose "value" array holds coupon entries; fields missing from the JSON keep their
 * defaults, an empty list or empty strings.
 */
package ru.talbevia.app.api.model

import com.google.gson.annotations.SerializedName

class GetCouponsResponse {
    @SerializedName("value")
    var value: List<CouponResponse> = listOf()

    class CouponResponse {
        @SerializedName("Id")
        var id: String = ""
        @SerializedName("Name")
        var name: String? = ""
        @SerializedName("Number")
        var number: String? = ""
        @SerializedName("LogoUrl")
        var logoUrl: String? = ""
        // ActualStart and ActualEnd are kept as raw strings; nothing here parses them into dates.
        @SerializedName("ActualStart")
        var actualStart: String? = ""
        @SerializedName("ActualEnd")
        var actualEnd: String? = ""
        @SerializedName("Description")
        var description: String? = ""
    }
}
