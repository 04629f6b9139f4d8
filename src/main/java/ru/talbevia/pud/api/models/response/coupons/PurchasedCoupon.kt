/*
 * Holds a purchased coupon's nullable id and number, read from JSON "Id" and "Number".
 */
package ru.talbevia.pud.api.models.response.coupons

import com.google.gson.annotations.SerializedName

data class PurchasedCoupon(
    @SerializedName("Id")
    val id: String? = "",
    @SerializedName("Number")
    val number: String? = ""
)
