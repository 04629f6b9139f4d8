/*
 * Holds one purchasable coupon read from JSON via Gson, with all seven properties nullable and
 * defaulting to null.
 */
package ru.talbevia.pud.api.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Price arrives as a String rather than a number, so any arithmetic needs parsing first.
 */
data class PurchasableCoupon(
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("Name")
        val name: String? = null,
        @SerializedName("Description")
        val description: String? = null,
        @SerializedName("ImageUrl")
        val imageUrl: String? = null,
        @SerializedName("ActualStart")
        val actualStart: Date? = null,
        @SerializedName("ActualEnd")
        val actualEnd: Date? = null,
        @SerializedName("Price")
        val price: String? = null
)
